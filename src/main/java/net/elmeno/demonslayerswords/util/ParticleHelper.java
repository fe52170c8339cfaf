/*
 * Spawns one particle at a position on whichever side the given level belongs to.
 */
package net.elmeno.demonslayerswords.util;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ParticleHelper {

    public static void spawnParticle(Level level, ParticleOptions particle, double xpos, double ypos, double zpos,
                                     double xvelocity, double yvelocity, double zvelocity) {
        // A level with f_46443_ set adds the particle locally; a ServerLevel instead gets count 1,
        // the three velocity values and 0.1 passed to its own call.
        if (level.f_46443_)
            level.m_7106_(particle, xpos, ypos, zpos, xvelocity, yvelocity, zvelocity);
        if (level instanceof ServerLevel serverLevel)
            serverLevel.m_8767_(particle, xpos, ypos, zpos, 1, xvelocity, yvelocity, zvelocity, 0.1);
    }

}
