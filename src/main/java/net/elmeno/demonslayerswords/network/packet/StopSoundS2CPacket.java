/*
 * Server-to-client message naming an entity id; once the client finds that entity, it passes the
 * PURGATORY and RENGOKUOST sound ids with the PLAYERS source to a client sound call.
 */
package net.elmeno.demonslayerswords.network.packet;

import net.elmeno.demonslayerswords.sound.ModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class StopSoundS2CPacket {

    private final int usingPlayer;

    public StopSoundS2CPacket(int usingPlayer) {
        this.usingPlayer = usingPlayer;
    }

    public StopSoundS2CPacket(FriendlyByteBuf buf) {
        this.usingPlayer = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(usingPlayer);
    }

    public void handle(CustomPayloadEvent.Context context) {
        if (context.isServerSide())
            return;
        // The entity is only a presence check; nothing below uses it.
        Entity clientPlayer = Minecraft.m_91087_().f_91073_.m_6815_(this.usingPlayer);
        if (clientPlayer == null)
            return;

        // Both ids are handled on each receipt, whichever of the two is actually playing.
        Minecraft.m_91087_().m_91106_().m_120386_(ModSounds.PURGATORY.getId(), SoundSource.PLAYERS);
        Minecraft.m_91087_().m_91106_().m_120386_(ModSounds.RENGOKUOST.getId(), SoundSource.PLAYERS);
    }

}
