// Stand-in for BlockItem (not the real one): a block's item.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        block.item = this;
    }

    @Override
    public String getDescriptionId() {
        return block.getDescriptionId();
    }
}
