/*
 * Plays the two swords in a client-loaded game and checks the outcome tick by tick. Each test gets
 * a fresh level. player() puts a user at the origin looking along +x with a sword in hand, and
 * hold() crouches, ticks once, starts using the item and keeps ticking. The assertions then read
 * health, motion, cooldowns, sounds, particles, lightning bolts, the form capability and the
 * client's standForAbility flag.
 */
package net.elmeno.demonslayerswords;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.elmeno.demonslayerswords.item.ModItems;
import net.elmeno.demonslayerswords.sound.ModSounds;
import net.elmeno.demonslayerswords.util.FormAbilityCapability;
import net.elmeno.demonslayerswords.util.FormAbilityCapabilityProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() throws Exception {
        Game.start(Dist.CLIENT);
    }

    private ServerPlayer player(RegistryObject<Item> sword) {
        ServerPlayer player = Game.add(level, new ServerPlayer(level), 0, 0);
        player.look = new Vec3(1, 0, 0);
        player.mainHand = new ItemStack(sword.get());
        return player;
    }

    /** Crouches, right-clicks and holds for the given ticks. */
    private void hold(ServerPlayer player, int ticks) {
        // The one tick before use lets the pressed sneak key take effect first, matching the
        // "Crouch and hold right-click" tooltip.
        player.client.sneakKey = true;
        level.tick();
        player.use(InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < ticks; tick++)
            level.tick();
    }

    private static boolean standsOnClient(ServerPlayer player) {
        return player.client.f_91074_.getPersistentData().m_128471_("standForAbility");
    }

    private static FormAbilityCapability form(Entity player) {
        // An empty optional becomes null, so an entity without the capability, such as a zombie,
        // reads as null.
        return player.getCapability(FormAbilityCapabilityProvider.FORM_ABILITY_CAPABILITY).orElse(null);
    }

    @Test
    void swordsWearWithUseAndRefuseOnceBroken() {
        ServerPlayer player = player(ModItems.RENGOKUSWORD);
        Zombie zombie = Game.add(level, new Zombie(level), 1, 0);
        ItemStack sword = player.mainHand;
        BlockPos pos = new BlockPos(0, 63, 1);

        player.attack(zombie);
        assertTrue(player.breakBlock(new BlockState(1.5F), pos));
        assertTrue(player.breakBlock(new BlockState(0), pos));
        // The hit costs 1 and the block of hardness 1.5 costs 2, while the block of hardness 0
        // costs nothing.
        assertEquals(1 + 2, sword.m_41773_());

        sword.setDamageValue(sword.m_41776_() - 1);
        player.attack(zombie);
        // Only the first hit's 9 (the 7.0 default plus 2) landed. With one durability left, the
        // sword deals nothing, sends the broken message and cannot mine outside creative mode.
        assertEquals(20 - 9, zombie.health);
        assertEquals("My sword seems to be broken", player.messages.get(0).getString());
        assertFalse(player.breakBlock(new BlockState(1.5F), pos));
        player.creative = true;
        assertTrue(player.breakBlock(new BlockState(1.5F), pos));
    }

    @Test
    void rengokuDashesThenBurnsWhatStandsCloseUntilTheHoldEnds() {
        ServerPlayer player = player(ModItems.RENGOKUSWORD);
        Zombie zombie = Game.add(level, new Zombie(level), 2, 0);
        zombie.health = 1000;
        Villager villager = Game.add(level, new Villager(level), 0, 2);
        Zombie far = Game.add(level, new Zombie(level), 10, 0);

        // After 40 ticks the user dashes with x motion 2.0, holds the form flag on the server and
        // standForAbility on its client, and m_6047_ is false.
        hold(player, 40);
        assertEquals(2.0, player.m_20184_().f_82479_);
        assertTrue(form(player).isStandForForm());
        assertTrue(standsOnClient(player));
        assertFalse(player.m_6047_());
        for (int tick = 40; tick < 120; tick++)
            level.tick();

        assertNull(player.useItem);
        assertEquals(0, player.m_20184_().f_82479_);
        assertFalse(standsOnClient(player));
        // The zombie 2 blocks away takes 10 hits of 0.5 and 30 of 18, so 1000 - 5 - 540 = 455. The
        // villager is spared, and the zombie 10 blocks away is out of reach.
        assertEquals(1000 - 10 * 0.5F - 30 * 18, zombie.health);
        assertTrue(zombie.fireTicks > 0);
        assertEquals(20, villager.health);
        assertEquals(20, far.health);
        // The cooldown is 160 ticks, 89 of which have passed by this check.
        assertEquals(160 - 89, player.m_36335_().remaining(ModItems.RENGOKUSWORD.get()));
        assertTrue(level.particles.get(ParticleTypes.f_123744_) > 0);
        assertEquals(List.of(ModSounds.PURGATORY.get(), ModSounds.RENGOKUOST.get()), level.sounds);
        player.use(InteractionHand.MAIN_HAND);
        assertNull(player.useItem);
    }

    @Test
    void releasingRengokuEarlyStopsTheFormAndTheSounds() {
        ServerPlayer player = player(ModItems.RENGOKUSWORD);
        player.mainHand.setDamageValue(player.mainHand.m_41776_() - 1);
        // With one durability left the use is refused at once, so no item is in use.
        hold(player, 0);
        assertNull(player.useItem);
        player.mainHand.setDamageValue(0);
        hold(player, 40);
        // Both form sounds play on the client; m_5810_ must clear the form flag on both sides,
        // stop the dash and empty the playing list.
        assertEquals(2, player.client.m_91106_().playing.size());

        player.m_5810_();
        assertFalse(form(player).isStandForForm());
        assertFalse(standsOnClient(player));
        assertEquals(0, player.m_20184_().f_82479_);
        assertEquals(List.of(), player.client.m_91106_().playing);
    }

    @Test
    void zenitsuStrikesTheNearestEnemyInSightAtTick40() {
        ServerPlayer player = player(ModItems.ZENITSUSWORD);
        Game.add(level, new Villager(level), 5, 0);
        Zombie zombie = Game.add(level, new Zombie(level), 10, 0);
        zombie.health = 100;
        Zombie farther = Game.add(level, new Zombie(level), 15, 0);
        ModifierLayer<?> animation = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(player.client.f_91074_)
                .get(new ResourceLocation("demonslayerswords", "zenitsu_sword_ability"));
        // This is the layer the animation packet's handler replaces, so a changed animation shows
        // that the packet reached this client.
        Object before = animation.getAnimation();

        // After 34 held ticks the animation is unchanged and the next tick replaces it, so the
        // animation packet goes out on the 35th tick.
        hold(player, 34);
        assertSame(before, animation.getAnimation());
        level.tick();
        assertNotSame(before, animation.getAnimation());
        for (int tick = 35; tick < 40; tick++)
            level.tick();

        assertNull(player.useItem);
        // The user stops at x 8.5, 1.5 short of the zombie at x 10, having passed the villager at
        // 5, which is skipped. The zombie at 15 is untouched, and the struck one takes the default
        // 28.0.
        assertEquals(8.5, player.m_20185_());
        assertEquals(100 - 28, zombie.health);
        assertEquals(20, farther.health);
        List<Entity> bolts = level.entities.stream().filter(LightningBolt.class::isInstance).toList();
        // Twelve bolts are spawned: the second at the target's x 10, the third back at x 0 and the
        // last at 10.
        assertEquals(12, bolts.size());
        assertEquals(new BlockPos(0, 63, 0).m_252807_().f_82479_, bolts.get(0).m_20185_());
        assertEquals(10, bolts.get(1).m_20185_());
        assertEquals(0, bolts.get(2).m_20185_());
        assertEquals(10, bolts.get(11).m_20185_(), 1e-9);
        // A strike leaves a 100-tick cooldown and adds one to the sword's stat.
        assertEquals(100, player.m_36335_().remaining(ModItems.ZENITSUSWORD.get()));
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(ModItems.ZENITSUSWORD.get())));
        assertEquals(List.of(ModSounds.ZENITSU_FORM_START.get(), ModSounds.ZENITSU_FORM_CHARGING.get(),
                ModSounds.ZENITSU_FORM_FINISH.get()), level.sounds);
        assertFalse(form(player).isStandForForm());
    }

    @Test
    void zenitsuWithNoTargetEndsAtTick43BesideAnotherPlayersCharge() {
        ServerPlayer player = player(ModItems.ZENITSUSWORD);
        // With pvp off, the second player is no target either, so no enemy is in sight.
        level.pvp = false;
        hold(player(ModItems.ZENITSUSWORD), 0);

        hold(player, 42);
        assertNotNull(player.useItem);
        level.tick();
        // With no target, the hold ends on the 43rd tick with a 60-tick cooldown and no lightning.
        assertNull(player.useItem);
        assertEquals(60, player.m_36335_().remaining(ModItems.ZENITSUSWORD.get()));
        assertFalse(level.entities.stream().anyMatch(LightningBolt.class::isInstance));
    }

    @Test
    void theFormFlagOutlivesDeathAndSavingButNotOtherRespawns() {
        ServerPlayer player = Game.add(level, new ServerPlayer(level), 0, 0);
        assertNull(form(new Zombie(level)));
        form(player).setStandForForm(true);

        // The flag survives respawn(true) but not respawn(false), and saving stores it under
        // ForgeCaps, demonslayerswords:formproperties, StandForForm.
        player.die();
        ServerPlayer respawned = player.respawn(true);
        assertTrue(form(respawned).isStandForForm());
        assertFalse(form(respawned.respawn(false)).isStandForForm());

        CompoundTag saved = respawned.save();
        ServerPlayer loaded = new ServerPlayer(level);
        loaded.load(saved);
        assertTrue(form(loaded).isStandForForm());
        assertTrue(saved.getCompound("ForgeCaps").getCompound("demonslayerswords:formproperties").m_128471_("StandForForm"));
    }
}
