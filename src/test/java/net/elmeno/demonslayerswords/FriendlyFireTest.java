/*
 * Tests checkFriendlyFire, where true means an ability may hit the target. Hostile mobs and other
 * players may be hit while the level allows PvP. Villagers, armor stands, the user itself, other
 * players once pvp is false, a null target and a null user may not be hit.
 */
package net.elmeno.demonslayerswords;

import static net.elmeno.demonslayerswords.util.FriendlyFireHelper.checkFriendlyFire;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

class FriendlyFireTest {

    @Test
    void abilitiesSpareTheUserVillagersArmorStandsAndPlayersWherePvpIsOff() throws Exception {
        Game.start(Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel();
        ServerPlayer user = new ServerPlayer(level);
        ServerPlayer other = new ServerPlayer(level);

        assertTrue(checkFriendlyFire(new Zombie(level), user));
        assertFalse(checkFriendlyFire(new Villager(level), user));
        assertFalse(checkFriendlyFire(new ArmorStand(level), user));
        assertFalse(checkFriendlyFire(user, user));
        assertTrue(checkFriendlyFire(other, user));
        level.pvp = false;
        // The same other player becomes off-limits once the level's pvp flag is false.
        assertFalse(checkFriendlyFire(other, user));
        assertFalse(checkFriendlyFire(null, user));
        assertFalse(checkFriendlyFire(new Zombie(level), null));
    }
}
