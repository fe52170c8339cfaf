// Stand-in for Block (not the real one): a block and its item.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
    /** Set by the BlockItem made for this block. */
    public Item item;

    public Block(BlockBehaviour.Properties properties) {
    }

    @Override
    public Item m_5456_() {
        return item;
    }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + id.namespace + "." + id.path;
    }
}
