/*
 * Rengoku's sword adds a held ability on top of the base sword. A right-click starts it only when
 * the main-hand sword is not broken, is not on the shared cooldown tracker, and either m_6047_ is
 * true or the player's form capability has stand-for-form set; it then plays two sounds and calls
 * m_6672_. On the server, m_5929_ delegates each use tick to RengokuAbilityMethod.ninthForm and
 * draws a particle sphere mid-way, and m_5551_ resets motion, stand-for-form and sounds. Tooltip
 * lines and a gold name complete the item.
 */
package net.elmeno.demonslayerswords.item.custom;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.elmeno.demonslayerswords.config.DemonSlayerSwordsCommonConfigs;
import net.elmeno.demonslayerswords.network.ModMessages;
import net.elmeno.demonslayerswords.network.packet.StandForAbilityS2CPacket;
import net.elmeno.demonslayerswords.network.packet.StopSoundS2CPacket;
import net.elmeno.demonslayerswords.sound.ModSounds;
import net.elmeno.demonslayerswords.util.FormAbilityCapability;
import net.elmeno.demonslayerswords.util.FormAbilityCapabilityProvider;
import net.elmeno.demonslayerswords.util.ParticleHelper;
import net.elmeno.demonslayerswords.util.RengokuAbilityMethod;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public class RengokuSwordItem extends CustomSwordItem {

    /**
     * Static, so one tracker is shared by every instance and every player, apart from each
     * player's own cooldown tracker; the right-click refuses while it reports this item.
     */
    private static final ItemCooldowns rengokuCooldown = new ItemCooldowns();
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Returned from m_8105_, passed to ninthForm, and the base of the particle window in m_5929_.
     */
    int ability_timer_max = 120;
    int skillCooldown = 160;

    public RengokuSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    public final int m_8105_(ItemStack stack) {
        return ability_timer_max;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand pHand) {

        // The main-hand stack is checked even when pHand names the off hand.
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);

        // ----------------------------------------------------------------------------
        FormAbilityCapability abilityCapability = player.getCapability(FormAbilityCapabilityProvider.FORM_ABILITY_CAPABILITY).orElse(null);

        if (stack.m_41720_() instanceof RengokuSwordItem) {
            if (rengokuCooldown.m_41519_(stack.m_41720_())) {
                return InteractionResultHolder.m_19100_(stack);
            }

            // Same broken limit as CustomSwordItem: with m_41776_ at 2700, damage of 2699 or more
            // refuses the ability.
            if (stack.m_41773_() >= stack.m_41776_() - 1) {
                return InteractionResultHolder.m_19100_(stack);
            }

            // If neither condition holds, or the stack is not a RengokuSwordItem, the click falls
            // through to the base handling after this block.
            if (player.m_6047_() || abilityCapability.isStandForForm()) {
                level.m_6269_(null, player, ModSounds.PURGATORY.get(), SoundSource.PLAYERS, 1.2F, 1F);
                level.m_6269_(null, player, ModSounds.RENGOKUOST.get(), SoundSource.PLAYERS, 0.6F, 1F);

                player.m_6672_(pHand);
                return InteractionResultHolder.m_19096_(stack);
            }
        }

        // ----------------------------------------------------------------------------

        return super.m_7203_(level, player, pHand);
    }

    @Override
    public void m_5929_(@NotNull Level level, @NotNull LivingEntity livingEntity, @NotNull ItemStack stack, int usageTicksRemaining) {
        // Runs only on the non-client side and only while the main hand still holds a
        // RengokuSwordItem. The last argument, 3, is passed to ninthForm as given.
        if (!level.f_46443_ && livingEntity instanceof Player player
                && player.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof RengokuSwordItem) {
            RengokuAbilityMethod.ninthForm(stack, level, livingEntity, usageTicksRemaining, ability_timer_max, DemonSlayerSwordsCommonConfigs.RENGOKU_ABILITY_DAMAGE.get(), skillCooldown, 3);

            // With ability_timer_max at 120, the window is 11 to 90 remaining ticks: 120 - 30 = 90
            // is the upper bound, and values of 10 or less are excluded.
            if (usageTicksRemaining <= ability_timer_max - 30 && usageTicksRemaining > 10) {
                int numParticles = 150; // The total number of particles to create
                double sphereRadius = 1.5; // The radius of the sphere
                double particleYOffset = 0.5; // The y-offset of the sphere's center

                for (int i = 0; i < numParticles; i++) {
                    // A uniform phi, with theta taken as the acos of a uniform value in [-1, 1],
                    // spreads points evenly over the sphere surface; a uniform theta would crowd
                    // them near the poles.
                    double phi = Math.random() * Math.PI * 2; // The angle of rotation around the y-axis
                    double theta = Math.acos(2 * Math.random() - 1); // The angle measured from the y-axis
                    double particleX = player.m_20185_() + sphereRadius * Math.sin(theta) * Math.cos(phi);
                    // The center is 0.5 above m_20186_, so with radius 1.5 the points range from
                    // 1.0 below to 2.0 above it.
                    double particleY = player.m_20186_() + particleYOffset + sphereRadius * Math.cos(theta);
                    double particleZ = player.m_20189_() + sphereRadius * Math.sin(theta) * Math.sin(phi);
                    // All 150 particles are spawned again on every tick in the window.
                    ParticleHelper.spawnParticle(level, ParticleTypes.f_123744_, particleX, particleY, particleZ, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int count) {
        // once the ability is done reset some player client data.
        if (!level.f_46443_ && livingEntity instanceof Player player
                && player.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof RengokuSwordItem) {

            FormAbilityCapability abilityCapability = player.getCapability(FormAbilityCapabilityProvider.FORM_ABILITY_CAPABILITY).orElse(null);

            if (abilityCapability == null) { // This shouldn't ever trigger but just in case.
                return;
            }

            // Stop the player's motion and mark it to be synced to the client.
            player.m_20334_(0D, 0D, 0D);
            player.f_19864_ = true;
            // The flag is cleared both on the player's client, by packet, and in the server
            // capability, so a later right-click again needs m_6047_ to start the ability.
            ModMessages.sendToPlayer(new StandForAbilityS2CPacket(false, player.m_19879_()), (ServerPlayer) player);
            abilityCapability.setStandForForm(false);

            ModMessages.sendToNearbyClients(new StopSoundS2CPacket(player.m_19879_()), (ServerPlayer) player);
            // The extra direct send makes sure the user's own client gets the stop packet,
            // whichever clients sendToNearbyClients reaches.
            ModMessages.sendToPlayer(new StopSoundS2CPacket(player.m_19879_()), (ServerPlayer) player);
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // An empty spacer comes first, then seven translated lines, all ahead of whatever the base
        // class adds.
        pTooltipComponents.add(Component.m_237113_(""));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.rightclick.tooltip1")
                .m_130940_(ChatFormatting.LIGHT_PURPLE));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.rightclick.tooltip2")
                .m_130940_(ChatFormatting.LIGHT_PURPLE));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.rengokusword.tooltip1")
                .m_130940_(ChatFormatting.ITALIC));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.rengokusword.tooltip2")
                .m_130940_(ChatFormatting.ITALIC));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.rengokusword.tooltip3")
                .m_130940_(ChatFormatting.ITALIC));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.rengokusword.tooltip4")
                .m_130944_(ChatFormatting.ITALIC, ChatFormatting.DARK_RED));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.rengokusword.tooltip5")
                .m_130944_(ChatFormatting.ITALIC, ChatFormatting.RED));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public MutableComponent getName(ItemStack stack) {
        // The cast relies on super.m_7626_ returning a MutableComponent. m_7626_ below routes
        // through here, so the gold style applies to every name lookup on this item.
        MutableComponent itemName = (MutableComponent) super.m_7626_(stack);
        return itemName.m_130940_(ChatFormatting.GOLD);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return getName(stack);
    }
}
