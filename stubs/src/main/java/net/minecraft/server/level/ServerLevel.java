// Stand-in for ServerLevel (not the real one): the server's level; on the client side each player gets a client.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class ServerLevel extends Level {
    /** Whether players may harm each other. */
    public boolean pvp = true;

    public ServerLevel() {
        super(false);
    }

    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy,
                       double dz, double speed) {
        // Particles are only tallied by type here; none reach any client.
        particles.merge(particle, count, Integer::sum);
        return count;
    }

    public List<ServerPlayer> players() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    @Override
    public void m_6269_(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        super.m_6269_(except, entity, sound, source, volume, pitch);
        for (ServerPlayer player : players())
            if (player != except && player.client != null)
                player.client.m_91106_().playing.add(Map.entry(sound.getLocation(), source));
    }

    @Override
    public void m_7967_(Entity entity) {
        super.m_7967_(entity);
        if (!(entity instanceof ServerPlayer player) || ModLoader.dist != Dist.CLIENT)
            return;
        // Unlike Minecraft's server, this gives each added player a client and copies every other
        // player into both clients' levels.
        player.client = new Minecraft(player);
        for (ServerPlayer other : players())
            if (other != player) {
                player.client.f_91073_.m_7967_(new AbstractClientPlayer(player.client.f_91073_, other.m_19879_()));
                other.client.f_91073_.m_7967_(new AbstractClientPlayer(other.client.f_91073_, player.m_19879_()));
            }
    }

    @Override
    public void tick() {
        for (ServerPlayer player : players())
            if (player.client != null)
                player.client.tick();
        super.tick();
    }
}
