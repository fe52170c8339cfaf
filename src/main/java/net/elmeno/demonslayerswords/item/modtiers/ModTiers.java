/*
 * Builds two sword tiers whose durability and attack damage come from the common config and that
 * share a lazily built repair ingredient from ModItems.SCARLET_ORE.
 */
package net.elmeno.demonslayerswords.item.modtiers;

import net.elmeno.demonslayerswords.config.DemonSlayerSwordsCommonConfigs;
import net.elmeno.demonslayerswords.item.ModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModTiers {

    /**
     * ForgeTier takes level 7, uses, speed 1, damage bonus, enchantability 22, tag and repair
     * supplier in that order; the config values are read once, when this class initializes.
     */
    public static final ForgeTier RENGOKU = new ForgeTier(7, DemonSlayerSwordsCommonConfigs.RENGOKU_SWORD_DURABILITY.get() ,1f, DemonSlayerSwordsCommonConfigs.RENGOKU_SWORD_DAMAGE.get().floatValue(),
            22, BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.SCARLET_ORE.get()));

    public static final ForgeTier ZENITSU = new ForgeTier(7, DemonSlayerSwordsCommonConfigs.ZENITSU_SWORD_DURABILITY.get() ,1f, DemonSlayerSwordsCommonConfigs.ZENITSU_SWORD_DAMAGE.get().floatValue(),
            22, BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.SCARLET_ORE.get()));

}
