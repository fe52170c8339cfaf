// Stand-in for BlockState (not the real one): a block's hardness.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockState {
    private final float hardness;

    public BlockState(float hardness) {
        this.hardness = hardness;
    }

    public float m_60800_(Level level, BlockPos pos) {
        return hardness;
    }
}
