package net.elmeno.demonslayerswords;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Starts the game with the mod, as the stand-in host loads it, and places entities in a level.
 */
final class Game {
    static Path dir;

    static void start(Dist dist) throws Exception {
        dir = Files.createTempDirectory("game");
        ModLoader.load(dist, dir);
    }

    static <T extends Entity> T add(ServerLevel level, T entity, double x, double z) {
        entity.m_6034_(x, 64, z);
        level.m_7967_(entity);
        return entity;
    }
}
