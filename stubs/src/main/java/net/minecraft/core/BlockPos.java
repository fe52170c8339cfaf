// Stand-in for BlockPos (not the real one): a block's position.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos {
    public final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_252807_() {
        return new Vec3(x + 0.5, y + 0.5, z + 0.5);
    }
}
