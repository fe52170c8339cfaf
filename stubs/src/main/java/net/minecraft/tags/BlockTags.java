// Stand-in for BlockTags (not the real one): the tag the tiers name.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144284_ = new TagKey<>();
}
