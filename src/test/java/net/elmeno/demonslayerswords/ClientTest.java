/*
 * Client-side tests of the three server-to-client packets, run after Game.start loads the mod as a
 * client. Each test sends packets through ModMessages, ticks the shared level and then inspects
 * each player's client. The checks cover the sneak key against m_6047_, the list of playing
 * sounds, the animation layer and the standForAbility flag in persistent data.
 */
package net.elmeno.demonslayerswords;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.elmeno.demonslayerswords.network.ModMessages;
import net.elmeno.demonslayerswords.network.packet.StandForAbilityS2CPacket;
import net.elmeno.demonslayerswords.network.packet.StopSoundS2CPacket;
import net.elmeno.demonslayerswords.network.packet.ZenitsuSwordAbilityAnimationS2CPacket;
import net.elmeno.demonslayerswords.sound.ModSounds;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh level with the user
     * at x 0, z 0.
     */
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer user = Game.add(level, new ServerPlayer(level), 0, 0);

    @BeforeAll
    static void start() throws Exception {
        Game.start(Dist.CLIENT);
    }

    @Test
    void theStandFlagKeepsTheSneakKeyFromCrouching() {
        user.client.sneakKey = true;
        // While the flag is true, the held sneak key leaves m_6047_ false after a tick; sending
        // false makes it true again.
        ModMessages.sendToPlayer(new StandForAbilityS2CPacket(true, user.m_19879_()), user);
        level.tick();
        assertFalse(user.m_6047_());

        ModMessages.sendToPlayer(new StandForAbilityS2CPacket(false, user.m_19879_()), user);
        level.tick();
        assertTrue(user.m_6047_());
    }

    @Test
    void packetsAreHandledOnTheClientsTheyAreSentTo() {
        // The second player stands 3 blocks from the user, close enough that its client holds a
        // copy of the user, which is looked up by id next.
        ServerPlayer other = Game.add(level, new ServerPlayer(level), 3, 0);
        AbstractClientPlayer userOnOtherClient = (AbstractClientPlayer) other.client.f_91073_.m_6815_(user.m_19879_());
        ModifierLayer<?> animation = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(userOnOtherClient)
                .get(new ResourceLocation("demonslayerswords", "zenitsu_sword_ability"));
        Object before = animation.getAnimation();
        // This plays PURGATORY from the user. The stop packet then goes only to tracking clients,
        // so it silences the sound on the other client while the user's own client still counts
        // one.
        level.m_6269_(null, user, ModSounds.PURGATORY.get(), SoundSource.PLAYERS, 1, 1);

        ModMessages.sendToNearbyClients(new StopSoundS2CPacket(user.m_19879_()), user);
        ModMessages.sendToNearbyClients(new ZenitsuSwordAbilityAnimationS2CPacket(user.m_19879_()), user);
        // The stand flag goes only to the user's own client, so the user's copy on the other
        // client keeps standForAbility false.
        ModMessages.sendToPlayer(new StandForAbilityS2CPacket(true, user.m_19879_()), user);
        assertEquals(0, other.client.m_91106_().playing.size());
        assertEquals(1, user.client.m_91106_().playing.size());
        assertNotSame(before, animation.getAnimation());
        assertTrue(user.client.f_91074_.getPersistentData().m_128471_("standForAbility"));
        assertFalse(userOnOtherClient.getPersistentData().m_128471_("standForAbility"));

        Object started = animation.getAnimation();
        // An id of -1 matches no entity, so each handler returns without effect and the animation,
        // the playing sound and the flag all stay as they were.
        ModMessages.sendToNearbyClients(new ZenitsuSwordAbilityAnimationS2CPacket(-1), user);
        ModMessages.sendToPlayer(new StopSoundS2CPacket(-1), user);
        ModMessages.sendToPlayer(new StandForAbilityS2CPacket(false, -1), user);
        assertSame(started, animation.getAnimation());
        assertEquals(1, user.client.m_91106_().playing.size());
        assertTrue(user.client.f_91074_.getPersistentData().m_128471_("standForAbility"));
    }
}
