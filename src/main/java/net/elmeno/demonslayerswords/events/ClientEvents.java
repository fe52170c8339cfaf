/*
 * On the client's mod event bus, client setup registers a player-animation factory under
 * demonslayerswords:zenitsu_sword_ability, and the library calls it for each client player to get
 * an animation layer. The layer wraps the keyframe animation held in PlayerAnimationRegistry under
 * that same id, so that animation must be available there when a player's layer is created.
 */
package net.elmeno.demonslayerswords.events;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "demonslayerswords", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // 69 is the priority this layer is given among the player's animation layers.
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(
                new ResourceLocation("demonslayerswords", "zenitsu_sword_ability"),
                69,
                ClientEvents::registerZenitsuAbilityAnimation);
    }

    public static IAnimation registerZenitsuAbilityAnimation(AbstractClientPlayer player) {
        ModifierLayer<IAnimation> spinAbilityAnimation = new ModifierLayer<>();
        // THIRD_PERSON_MODEL makes the animation use the full player model in first person as
        // well.
        spinAbilityAnimation.setAnimation(new KeyframeAnimationPlayer(
                PlayerAnimationRegistry.getAnimation(new ResourceLocation("demonslayerswords", "zenitsu_sword_ability")))
                .setFirstPersonMode(FirstPersonMode.THIRD_PERSON_MODEL));
        return spinAbilityAnimation;
    }
}
