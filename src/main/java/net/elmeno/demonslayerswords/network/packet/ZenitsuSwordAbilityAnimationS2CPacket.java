package net.elmeno.demonslayerswords.network.packet;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.network.CustomPayloadEvent;

/**
 * Plays the Zenitsu sword animation on the receiving client for the player with the carried id.
 */
public class ZenitsuSwordAbilityAnimationS2CPacket {

    private final int usingPlayer;

    public ZenitsuSwordAbilityAnimationS2CPacket(int usingPlayer) {
        this.usingPlayer = usingPlayer;
    }

    public ZenitsuSwordAbilityAnimationS2CPacket(FriendlyByteBuf buf) {
        this.usingPlayer = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(usingPlayer);
    }

    @SuppressWarnings("unchecked")
    public void handle(CustomPayloadEvent.Context context) {
        if (context.isServerSide())
            return;
        // If no client player has this id here, the packet does nothing.
        Entity clientPlayer = Minecraft.m_91087_().f_91073_.m_6815_(this.usingPlayer);
        if (!(clientPlayer instanceof AbstractClientPlayer player))
            return;

        // The layer is the one ClientEvents' factory made for this player, under the same id.
        ResourceLocation id = new ResourceLocation("demonslayerswords", "zenitsu_sword_ability");
        ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
                .getPlayerAssociatedData(player).get(id);
        if (animation != null)
            animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(id))
                    .setFirstPersonMode(FirstPersonMode.THIRD_PERSON_MODEL));
    }
}
