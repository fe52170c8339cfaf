// Stand-in for ServerPlayer (not the real one): a player on the server, with its client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public Minecraft client;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public boolean m_7099_(Player other) {
        return ((ServerLevel) f_19853_).pvp && super.m_7099_(other);
    }

    /** Replaces this player in its level by a new one, after a death or not, and posts PlayerEvent.Clone. */
    public ServerPlayer respawn(boolean afterDeath) {
        ServerPlayer player = new ServerPlayer((ServerLevel) f_19853_);
        f_19853_.entities.remove(this);
        f_19853_.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, this, afterDeath));
        return player;
    }
}
