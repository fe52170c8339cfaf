/*
 * Owns the mod's single network channel and sends its packets from the server. register builds the
 * channel and binds each server-to-client packet class to a decoder constructor, an encoder and a
 * handler run on the client main thread. The two send helpers then deliver a message either to one
 * player's client or to the clients tracking that player. register must run before any send,
 * because INSTANCE is null until then.
 */
package net.elmeno.demonslayerswords.network;

import net.elmeno.demonslayerswords.network.packet.StandForAbilityS2CPacket;
import net.elmeno.demonslayerswords.network.packet.StopSoundS2CPacket;
import net.elmeno.demonslayerswords.network.packet.ZenitsuSwordAbilityAnimationS2CPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class ModMessages {
    private static SimpleChannel INSTANCE;

    /**
     * Ids are handed out in call order, 0, 1 and 2 for the three packets, so the packets must be
     * registered in the same order wherever this runs. The counter is never reset, so a second
     * call to register would continue from 3.
     */
    private static int packetId = 0;

    private static int id() {
        return packetId++;
    }

    /**
     * Builds the channel and adds the three server-to-client packets. Called at common setup.
     */
    public static void register() {
        SimpleChannel net = ChannelBuilder.named(new ResourceLocation("demonslayerswords", "messages"))
                .simpleChannel();
        INSTANCE = net;

        net.messageBuilder(StandForAbilityS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(StandForAbilityS2CPacket::new)
                .encoder(StandForAbilityS2CPacket::toBytes)
                .consumerMainThread(StandForAbilityS2CPacket::handle)
                .add();

        net.messageBuilder(StopSoundS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(StopSoundS2CPacket::new)
                .encoder(StopSoundS2CPacket::toBytes)
                .consumerMainThread(StopSoundS2CPacket::handle)
                .add();

        net.messageBuilder(ZenitsuSwordAbilityAnimationS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ZenitsuSwordAbilityAnimationS2CPacket::new)
                .encoder(ZenitsuSwordAbilityAnimationS2CPacket::toBytes)
                .consumerMainThread(ZenitsuSwordAbilityAnimationS2CPacket::handle)
                .add();
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        // PacketDistributor.PLAYER targets only this player's own connection, unlike
        // sendToNearbyClients.
        INSTANCE.send(message, PacketDistributor.PLAYER.with(player));
    }

    /**
     * Goes to the clients that track the player, not to the player's own client.
     */
    public static <MSG> void sendToNearbyClients(MSG message, ServerPlayer player) {
        INSTANCE.send(message, PacketDistributor.TRACKING_ENTITY.with(player));
    }
}
