/*
 * Server-to-client message carrying a flag and an entity id; on the client the entity is looked up
 * by that id and the flag is stored under "standForAbility" in its persistent data. The wire
 * layout is a boolean followed by an int.
 */
package net.elmeno.demonslayerswords.network.packet;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.DistExecutor;

public class StandForAbilityS2CPacket {

    private final boolean stand;
    private final int usingPlayer;

    public StandForAbilityS2CPacket(boolean stand, int usingPlayer) {
        this.stand = stand;
        this.usingPlayer = usingPlayer;
    }

    /**
     * Reads in the same order toBytes writes, so the two must change together.
     */
    public StandForAbilityS2CPacket(FriendlyByteBuf buf) {
        this.stand = buf.readBoolean();
        this.usingPlayer = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(stand);
        buf.writeInt(usingPlayer);
    }

    public void handle(CustomPayloadEvent.Context context) {
        // Only the receiving client acts; a server-side call does nothing.
        if (context.isServerSide())
            return;
        // The id is resolved against the client's current level; an entity that is not loaded
        // there yields null and the message is dropped.
        Entity clientPlayer = Minecraft.m_91087_().f_91073_.m_6815_(this.usingPlayer);
        if (clientPlayer == null)
            return;

        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> clientPlayer.getPersistentData().m_128379_(
                "standForAbility", stand));
    }
}
