/*
 * A sword whose right-click charge dashes the player to the nearest qualifying enemy and strikes
 * it with lightning. The use starts in m_7203_, which resets tickCounter. On each server tick
 * m_5929_ derives tickCounter from the remaining use ticks and fires fixed events at ticks 5, 35,
 * 39 and 40, or ends the charge at tick 43 or later without a strike. It also draws a growing dust
 * spiral around the player. m_5551_ clears the stand-for-form capability flag and the counter. The
 * overridden name and tooltip calls add gold and coloured text.
 */
package net.elmeno.demonslayerswords.item.custom;

import java.util.Comparator;
import java.util.List;

import net.elmeno.demonslayerswords.config.DemonSlayerSwordsCommonConfigs;
import net.elmeno.demonslayerswords.network.ModMessages;
import net.elmeno.demonslayerswords.network.packet.StandForAbilityS2CPacket;
import net.elmeno.demonslayerswords.network.packet.ZenitsuSwordAbilityAnimationS2CPacket;
import net.elmeno.demonslayerswords.sound.ModSounds;
import net.elmeno.demonslayerswords.util.FormAbilityCapability;
import net.elmeno.demonslayerswords.util.FormAbilityCapabilityProvider;
import net.elmeno.demonslayerswords.util.FriendlyFireHelper;
import net.elmeno.demonslayerswords.util.ParticleHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/**
 * Each tick, tickCounter is worked out from the user's own ticks of use, so players who charge at
 * the same time do not share it.
 */
public class ZenitsuSwordItem extends CustomSwordItem {

    /**
     * Static, so one instance is held by every ZenitsuSwordItem; it is distinct from the player's
     * own cooldowns set by m_36335_ further down.
     */
    private final static ItemCooldowns zenitsuCooldown = new ItemCooldowns();
    /**
     * Returned by m_8105_ and used as the base when turning usageTicksRemaining into an elapsed
     * tick count.
     */
    int ability_timer_max = 150;

    public ZenitsuSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public final int m_8105_(ItemStack stack) {
        return ability_timer_max;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    /**
     * Instance state written by m_7203_, m_5929_ and m_5551_; m_5929_ recomputes it from its
     * arguments each call rather than incrementing it.
     */
    private int tickCounter = 0;

    /**
     * Reassigned on every tick that finds candidates and read only in that same tick, so a stale
     * value from an earlier tick is never acted on.
     */
    private LivingEntity target;

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand pHand) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        FormAbilityCapability abilityCapability = player.getCapability(FormAbilityCapabilityProvider.FORM_ABILITY_CAPABILITY).orElse(null);
        // Checks the main-hand stack even when pHand names the other hand.
        if(stack.m_41720_() instanceof ZenitsuSwordItem) {
            if(zenitsuCooldown.m_41519_(stack.m_41720_())) {
                return InteractionResultHolder.m_19100_(stack);
            }
            if(stack.m_41773_() >= stack.m_41776_() - 1) {
                return InteractionResultHolder.m_19100_(stack);
            }
            // Either condition starts the charge. The m_6047_ check runs first, so the capability
            // is only read when it is false.
            if(player.m_6047_() || abilityCapability.isStandForForm()) {
                tickCounter = 0;
                player.m_6672_(pHand);
                level.m_6269_(null, player, ModSounds.ZENITSU_FORM_START.get(), SoundSource.PLAYERS, 1f, 1f);
                return InteractionResultHolder.m_19096_(stack);
            }
        }
        return super.m_7203_(level, player, pHand);
    }

    @Override
    public void m_5929_(@NotNull Level level, @NotNull LivingEntity livingEntity, @NotNull ItemStack stack, int usageTicksRemaining) {
        if (level.f_46443_) {
            return;
        }

        if (livingEntity instanceof Player player && player.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof ZenitsuSwordItem) {
            // With ability_timer_max 150, the first call with 150 remaining gives 1, and 111
            // remaining gives 40, the strike tick.
            tickCounter = m_8105_(stack) - usageTicksRemaining + 1;

            // A new bolt is built on every tick, so the spawns at ticks 39 and 40 add two separate
            // entities.
            LightningBolt visualBolt = new LightningBolt(EntityType.f_20465_, level);
            visualBolt.m_20874_(true);
            if (tickCounter == 5) {
                level.m_6269_(null, player, ModSounds.ZENITSU_FORM_CHARGING.get(), SoundSource.PLAYERS, 1f, 1f);
            }
            Vec3 playerPos = player.m_20182_();
            Vec3 playerLook = player.m_20154_();
            // The box spans from the player to 20 units along the look vector; AABB reorders the
            // corners, so a negative look component still yields a valid box.
            AABB searchArea = new AABB(playerPos.m_7096_(), playerPos.m_7098_(), playerPos.m_7094_(),
                    playerPos.m_7096_() + 20 * playerLook.m_7096_(),
                    playerPos.m_7098_() + 20 * playerLook.m_7098_(),
                    playerPos.m_7094_() + 20 * playerLook.m_7094_());
            // The box is widened with m_82400_(2) and kept only for entities that pass
            // FriendlyFireHelper.checkFriendlyFire against the player.
            List<LivingEntity> livingEntities = player.f_19853_.m_6443_(LivingEntity.class, searchArea.m_82400_(2),
                    entity -> FriendlyFireHelper.checkFriendlyFire(entity, player));

            if (!livingEntities.isEmpty()) {
                // Of the candidates that pass player::m_142582_, the one with the smallest
                // m_20280_ value wins; if none pass, target is null and no tick event below fires.
                target = livingEntities.stream()
                        .filter(player::m_142582_)
                        .min(Comparator.comparingDouble(player::m_20280_))
                        .orElse(null);

                // Check if a valid target is found
                if (target != null) {
                    if (tickCounter == 35) {
                        // The same animation packet goes both to nearby clients and directly to
                        // the user.
                        ModMessages.sendToNearbyClients(new ZenitsuSwordAbilityAnimationS2CPacket(player.m_19879_()), (ServerPlayer) player);
                        ModMessages.sendToPlayer(new ZenitsuSwordAbilityAnimationS2CPacket(player.m_19879_()), (ServerPlayer) player);
                    }
                    // Spawn lightning at the player's position
                    if (tickCounter == 39) {
                        visualBolt.m_146884_(player.m_20097_().m_252807_());
                        level.m_7967_(visualBolt);
                    }
                    if (tickCounter == 40) {
                        // Teleport the player next to the enemy's position
                        Vec3 closestEnemyPos = target.m_20182_();
                        // Calculate the direction vector from the player's position to the enemy's position
                        Vec3 direction = closestEnemyPos.m_82546_(playerPos).m_82541_();
                        // Calculate the new position with a slight offset back toward the player's side
                        double distance = -1.5; // Adjust this value to control the offset distance
                        // With the player at (0,64,0) and the enemy at (10,64,0), direction is
                        // (1,0,0) and the player lands at (8.5,64,0), 1.5 short of the enemy on
                        // the player's side.
                        double x = closestEnemyPos.m_7096_() + direction.m_7096_() * distance;
                        double y = closestEnemyPos.m_7098_() + direction.m_7098_() * distance;
                        double z = closestEnemyPos.m_7094_() + direction.m_7094_() * distance;
                        player.m_6021_(x, y, z);

                        visualBolt.m_146884_(closestEnemyPos);
                        level.m_7967_(visualBolt);

                        ParticleHelper.spawnParticle(level, ParticleTypes.f_123747_, closestEnemyPos.f_82479_, closestEnemyPos.f_82480_, closestEnemyPos.f_82481_, 0, 0, 0);

                        // playerPos was read before m_6021_, so the chain runs from where the
                        // player stood to the enemy.
                        drawLightningBolts(level, playerPos, closestEnemyPos, 10);

                        // The damage amount comes from the common config on each strike, so config
                        // changes apply without rebuilding the item.
                        target.m_6469_(level.m_269111_().m_269425_(), DemonSlayerSwordsCommonConfigs.ZENITSU_ABILITY_DAMAGE.get().floatValue());
                        level.m_6269_(null, player, ModSounds.ZENITSU_FORM_FINISH.get(), SoundSource.PLAYERS, 1f, 1f);
                        // Resetting here keeps the tick-43 branch below from also firing on the
                        // strike tick.
                        tickCounter = 0;

                        player.m_5810_();

                        player.m_36246_(Stats.f_12982_.m_12902_(this));
                        zenitsuCooldown.m_41519_(this);
                        // A successful strike sets a 100-tick cooldown; a charge that ends at tick
                        // 43 or later without one gets 60.
                        player.m_36335_().m_41524_(this, 100);
                    }
                }
            }

            // Reached when no target was struck by tick 43, for example if no entity was visible
            // at tick 40; the use is ended the same way as after a strike.
            if (tickCounter >= 43) {
                player.m_36246_(Stats.f_12982_.m_12902_(this));
                zenitsuCooldown.m_41519_(this);
                player.m_36335_().m_41524_(this, 60);
                tickCounter = 0;
                player.m_5810_();
            }

            // Rotating spiral of yellow dust that grows while charging
            int maxCircles = 10;
            // Adds one ring every 5 ticks, capped at 10: tick 0 gives 1, tick 12 gives 3, and tick
            // 45 or later gives 10.
            int numCircles = Math.min(1 + (tickCounter / 5), maxCircles);
            double radiusIncrement = 0.05;
            double heightIncrement = 0.15;
            double rotationSpeed = 7;
            // The pattern turns 7 degrees per tick, so at tick 40 it is offset by 280 degrees.
            double rotationAngle = Math.toRadians(tickCounter * rotationSpeed);

            // The random term is below 0.1 and i is an integer, so the loop still runs exactly
            // numCircles times.
            for (int i = 0; i < numCircles + Math.random() * 0.1; i++) {
                // Ring i widens by 0.05 and rises by 0.15, so ten rings span radius 0.7 to 1.15
                // and height 0 to 1.35.
                double radius = 0.7 + i * radiusIncrement;
                double height = i * heightIncrement;

                // Six particles per ring, 60 degrees apart.
                for (int j = 0; j < 360; j += 60) {
                    double angle = Math.toRadians(j) + rotationAngle;
                    double particleX = player.m_20185_() + radius * Math.cos(angle);
                    double particleY = player.m_20186_() + height;
                    double particleZ = player.m_20189_() + radius * Math.sin(angle);
                    double velocityX = Math.random() * 0.1;
                    double velocityY = Math.random() * 0.1;
                    double velocityZ = Math.random() * 0.1;
                    ParticleOptions yellowDustOptions = new DustParticleOptions(new Vector3f(1.0f, 1.0f, 0.0f), 0.5f);
                    ParticleHelper.spawnParticle(level, yellowDustOptions, particleX, particleY + (Math.random() * 0.1), particleZ, velocityX, velocityY, velocityZ);
                }
            }
        }
    }

    /**
     * Places numBolts bolts evenly along the segment, the first at start and the last at end.
     */
    private void drawLightningBolts(Level level, Vec3 start, Vec3 end, int numBolts) {

        Vec3 direction = end.m_82546_(start).m_82541_();
        double distance = start.m_82554_(end);
        // Dividing by numBolts - 1 makes the last step land on end; with 10 bolts over 9 units the
        // spacing is 1.
        double spacing = distance / (numBolts - 1);

        for (int i = 0; i < numBolts; i++) {
            double x = start.m_7096_() + direction.m_7096_() * (i * spacing);
            double y = start.m_7098_() + direction.m_7098_() * (i * spacing);
            double z = start.m_7094_() + direction.m_7094_() * (i * spacing);
            LightningBolt visualBolt = new LightningBolt(EntityType.f_20465_, level);
            visualBolt.m_20874_(true);
            visualBolt.m_6034_(x, y, z);
            level.m_7967_(visualBolt);
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int count) {
        if (level.f_46443_) {
            return;
        }

        // Only a player holding this sword in the main hand has the capability flag cleared; the
        // client and other entities are skipped.
        if (livingEntity instanceof Player player && player.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof ZenitsuSwordItem) {

            FormAbilityCapability abilityCapability = player.getCapability(FormAbilityCapabilityProvider.FORM_ABILITY_CAPABILITY).orElse(null);
            if (abilityCapability == null) {
                return;
            }
            // The client is told the stand-for-form state is now false before the server-side
            // capability is updated to match.
            ModMessages.sendToPlayer(new StandForAbilityS2CPacket(false, player.m_19879_()), (ServerPlayer) player);
            abilityCapability.setStandForForm(false);
            tickCounter = 0;
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {

        // The list gets a blank line, two light-purple right-click lines, then one italic and two
        // italic yellow lines. The superclass entries are appended after them.
        pTooltipComponents.add(Component.m_237113_(""));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.rightclick.tooltip1").m_130940_(ChatFormatting.LIGHT_PURPLE));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.rightclick.tooltip2").m_130940_(ChatFormatting.LIGHT_PURPLE));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.zenitsusword.tooltip1").m_130940_(ChatFormatting.ITALIC));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.zenitsusword.tooltip2").m_130944_(ChatFormatting.ITALIC, ChatFormatting.YELLOW));
        pTooltipComponents.add(Component.m_237115_("tooltip.demonslayerswords.zenitsusword.tooltip3").m_130944_(ChatFormatting.ITALIC, ChatFormatting.YELLOW));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public MutableComponent getName(ItemStack stack) {
        // Casts the superclass result to MutableComponent, then applies gold to it through
        // m_130940_.
        MutableComponent itemName = (MutableComponent) super.m_7626_(stack);

        return itemName.m_130940_(ChatFormatting.GOLD);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // Routes every display name for this item through getName, so it always shows in gold.
        return getName(stack);
    }
}
