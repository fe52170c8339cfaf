// Stand-in for SwordItem (not the real one): durability, damage and repair from its tier.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final Tier tier;
    private final float attackDamage;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(properties);
        this.tier = tier;
        this.maxDamage = tier.getUses();
        this.attackDamage = attackDamageModifier + tier.getAttackDamageBonus();
    }

    /** What a hit adds to the player's own damage of 1. */
    public float getDamage() {
        return attackDamage;
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return tier.getRepairIngredient().test(repair);
    }
}
