// Stand-in for playerAnimator's PlayerAnimationAccess (not the real one): a player's animations, made once.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationAccess {
    private static final Map<AbstractClientPlayer, Map<ResourceLocation, IAnimation>> DATA = new WeakHashMap<>();

    /**
     * Returns a plain Map filled from the factories on first call, whereas playerAnimator returns
     * PlayerAssociatedAnimationData.
     */
    public static Map<ResourceLocation, IAnimation> getPlayerAssociatedData(AbstractClientPlayer player) {
        return DATA.computeIfAbsent(player, key -> {
            Map<ResourceLocation, IAnimation> animations = new HashMap<>();
            PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, factory) -> animations.put(id, factory.invoke(key)));
            return animations;
        });
    }
}
