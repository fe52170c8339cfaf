/*
 * Builds the mod's common config. A single static ForgeConfigSpec.Builder receives six typed
 * entries with defaults, grouped into three named sections, and the static initializer ends by
 * building SPEC from it. Each entry is kept as a ConfigValue handle that other code reads with
 * get(), as the Rengoku sword does for its ability damage on every use tick.
 */
package net.elmeno.demonslayerswords.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class DemonSlayerSwordsCommonConfigs {
    /**
     * Shared by every define below. Each entry lands in whichever section was last pushed and not
     * yet popped, and the chained comment calls attach only to the next define.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * Sword damage bonus configs & defaults
     */
    public static final ForgeConfigSpec.ConfigValue<Double>
            RENGOKU_SWORD_DAMAGE,
            ZENITSU_SWORD_DAMAGE;
    /**
     * Sword durability configs and defaults.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer>
            RENGOKU_SWORD_DURABILITY,
            ZENITSU_SWORD_DURABILITY;
    /**
     * On use ability configs and defaults.
     */
    public static final ForgeConfigSpec.ConfigValue<Double>
            RENGOKU_ABILITY_DAMAGE,
            ZENITSU_ABILITY_DAMAGE;
    static {
        // Each push is closed by a pop before the next push, so the three sections sit side by
        // side instead of nesting.
        BUILDER.push("Demon Slayer Swords Configs - " + "Sword Damage Bonus");
        RENGOKU_SWORD_DAMAGE = BUILDER.comment("")
                .comment("")
                .comment("**THE DAMAGE VALUES MUST CONTAIN A DECIMAL PLACE. (e.g. 1.0)**")
                .comment("")
                .comment("")
                .comment(" (2 + the defined value = sword total damage. (e.g. Rengoku's Sword does 2.0 + 7.0 = 9.0 damage by default))")
                .comment("")
                .comment(" Defines the damage bonus for Goddess Sword")
                .define("rengoku_sword_damage", 7.0);
        ZENITSU_SWORD_DAMAGE = BUILDER.comment("")
                .comment(" Defines the damage bonus for Goddess Longsword")
                .define("zenitsu_sword_damage", 7.0);
        BUILDER.pop();

        BUILDER.push("Master Sword Configs - " + "Sword Durability");
        RENGOKU_SWORD_DURABILITY = BUILDER.comment("")
                .comment("")
                .comment("**THE DURABILITY VALUES MUST BE A WHOLE NUMBER/INTEGER. (e.g. 2500)**")
                .comment("")
                .comment("")
                .comment(" Defines the durability for Rengoku's Sword")
                .define("rengoku_sword_durability", 2700);
        ZENITSU_SWORD_DURABILITY = BUILDER.comment("")
                .comment(" Defines the durability for Zenitsu's sword")
                .define("zenitsu_sword_durability", 2700);
        BUILDER.pop();

        BUILDER.push("Demon Slayer Swords Configs - " + "Sword Ability Damage");
        // Read by RengokuSwordItem on each server use tick and passed to
        // RengokuAbilityMethod.ninthForm as its damage argument.
        RENGOKU_ABILITY_DAMAGE = BUILDER.comment("")
                .comment("")
                .comment("**THE DAMAGE VALUES MUST CONTAIN A DECIMAL PLACE. (e.g. 1.0)**")
                .comment("")
                .comment("")
                .comment(" Defines the ability damage for Rengoku's Sword")
                .define("ability_damage_rengoku_sword", 18.0);

        ZENITSU_ABILITY_DAMAGE = BUILDER.comment("")
                .comment(" Defines the ability damage for Zenitsu's Sword")
                .define("ability_damage_zenitsu_sword", 28.0);
        BUILDER.pop();

        // Runs after the last pop and after all six defines, so SPEC covers every entry and no
        // section is left open.
        SPEC = BUILDER.build();
    }
}
