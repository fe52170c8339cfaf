/*
 * Decides whether a living entity may be hit by a player's ability: null input, armor stands,
 * villagers and the player itself give false; for another player the result of m_7099_ called with
 * the attacker is returned; any other living entity gives true.
 */
package net.elmeno.demonslayerswords.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class FriendlyFireHelper {

    /**
     * Returns true when the entity is not excluded; the player is only null-checked.
     */
    private static boolean checkEntityBlacklist(LivingEntity livingEntity, Player player) {
        if (livingEntity == null)
            return false;
        if (player == null)
            return false;
        if (livingEntity instanceof ArmorStand)
            return false;
        if (livingEntity instanceof Villager)
            return false;
        return true;
    }

    public static boolean checkFriendlyFire(LivingEntity livingEntity, Player player) {
        if (livingEntity == null)
            return false;
        if (player == null)
            return false;
        if (!checkEntityBlacklist(livingEntity, player))
            return false;
        // For example, a second player passes the blacklist and the answer comes from the call
        // below.
        if (livingEntity instanceof Player playerEntity) {
            if (playerEntity == player)
                return false;
            return playerEntity.m_7099_(player);
        }
        return true;
    }
}
