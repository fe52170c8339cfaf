/*
 * Runs one tick of the ninth-form ability for a player, driven by usageTicksRemaining counted
 * against ability_timer_max. Within a window the player's movement vector is reset with a zero
 * vertical part; at max−30 the client is sent standForAbility true, the capability flag is set and
 * the item gets skillCooldown; below 5 ticks movement is zeroed and false is sent. Every third
 * f_19797_ tick, while this exact stack is in the main hand, living entities in a box around the
 * player that pass FriendlyFireHelper take damage and a square of particles is spawned.
 */
package net.elmeno.demonslayerswords.util;

import net.elmeno.demonslayerswords.network.ModMessages;
import net.elmeno.demonslayerswords.network.packet.StandForAbilityS2CPacket;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class RengokuAbilityMethod {

    public static void ninthForm(ItemStack stack, Level level, Entity entity, int usageTicksRemaining,
                                 int ability_timer_max, double abilityDamage, int skillCooldown, int radius) {

        // The ServerPlayer casts below require the server-side entity, so the other side returns
        // here.
        if (level.m_5776_())
            return;

        if (entity instanceof Player player) {
            var abilityCapability = player.getCapability(FormAbilityCapabilityProvider.FORM_ABILITY_CAPABILITY)
                    .orElse(null);
            if (abilityCapability == null)
                return;

            // With ability_timer_max 100 this covers remaining ticks 26 to 69; the vector from
            // m_20154_ is scaled by 2 and its vertical part then set to 0.
            if (usageTicksRemaining > ability_timer_max - 75 && usageTicksRemaining < ability_timer_max - 30) {
                player.m_20256_(player.m_20154_().m_82490_(2.0F));
                player.m_20334_(player.m_20184_().f_82479_, 0.0F, player.m_20184_().f_82481_);
                player.f_19864_ = true;
            }

            // True on each of the last ticks 4 to 0, so the false flag is sent on each of them.
            if (usageTicksRemaining < 5) {
                player.m_20334_(0.0D, 0.0D, 0.0D);
                player.f_19864_ = true;

                // Tell the client the player no longer stands for the ability
                ModMessages.sendToPlayer(new StandForAbilityS2CPacket(false, player.m_19879_()),
                        (ServerPlayer) player);
            }

            // Fires on exactly one tick, for example 70 when the maximum is 100.
            if (usageTicksRemaining == ability_timer_max - 30) {
                // Tell the client the player stands for the ability
                ModMessages.sendToPlayer(new StandForAbilityS2CPacket(true, player.m_19879_()), (ServerPlayer) player);

                abilityCapability.setStandForForm(true);
                player.m_36335_().m_41524_(stack.m_41720_(), skillCooldown);
            }

            // The == compares instances, so an equal copy of the stack in the hand does not count.
            if (player.f_19797_ % 3 == 0 && player.m_6844_(EquipmentSlot.MAINHAND) == stack) {
                // With radius 3 the box spans 3 blocks either side on x and z, and from 3 below to
                // 6 above the player on y.
                AABB box = new AABB(player.m_20185_() + radius, player.m_20186_() + (radius * 2),
                        player.m_20189_() + radius, player.m_20185_() - radius, player.m_20186_() - radius,
                        player.m_20189_() - radius);

                for (Entity nearbyEntity : level.m_6443_(LivingEntity.class, box, EntitySelector.f_20408_)) {
                    if (nearbyEntity == null) {
                        continue;
                    }
                    if (!(nearbyEntity instanceof LivingEntity livingEntity)) {
                        continue;
                    }
                    if (!FriendlyFireHelper.checkFriendlyFire(livingEntity, player)) {
                        continue;
                    }
                    // Before max−30 targets take 0.5; after it they take abilityDamage, get
                    // m_20254_(4) and particles; on max−30 itself they take nothing.
                    if (usageTicksRemaining > ability_timer_max - 30)
                        livingEntity.m_6469_(level.m_269111_().m_269387_(), 0.5F);
                    if (usageTicksRemaining < ability_timer_max - 30) {
                        livingEntity.m_6469_(level.m_269111_().m_269387_(), (float) abilityDamage);
                        livingEntity.m_20254_(4);
                        ParticleHelper.spawnParticle(level, ParticleTypes.f_123766_, livingEntity.m_20185_(), livingEntity.m_20186_(),
                                livingEntity.m_20189_(), 0, 0, 0);
                        ParticleHelper.spawnParticle(level, ParticleTypes.f_123813_, livingEntity.m_20185_(), livingEntity.m_20186_(),
                                livingEntity.m_20189_(), 0, 0, 0);
                    }
                }

                // With radius 3, i and j run 6 down to 1, giving 36 cells from player x−3 to x+2
                // (and the same on z), each moved by one random offset shared by x and z.
                double xpos = player.m_20185_() - (radius + 1);
                double ypos = player.m_20186_();
                double zpos = player.m_20189_() - (radius + 1);
                float offset;
                for (int i = radius * 2; i > 0; i--)
                    for (int j = radius * 2; j > 0; j--) {
                        offset = (float) Math.random();
                        ParticleHelper.spawnParticle(level, ParticleTypes.f_123796_, xpos + i + offset, ypos + 0.1D, zpos + j + offset,
                                0, 0, 0);
                        ParticleHelper.spawnParticle(level, ParticleTypes.f_123744_, xpos + i + offset, ypos, zpos + j + offset,
                                0, 0.1D, 0);
                        ParticleHelper.spawnParticle(level, ParticleTypes.f_175834_, xpos + i + offset, ypos, zpos + j + offset,
                                0, 0.1D, 0);
                    }
            }
        }
    }
}
