// Stand-in for ItemStack (not the real one): an item and its damage.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private int damage;

    public ItemStack(ItemLike item) {
        this.item = item.m_5456_();
    }

    public Item m_41720_() {
        return item;
    }

    public int m_41773_() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public int m_41776_() {
        return item.maxDamage;
    }

    /** Adds the damage; true when the stack is used up. */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        damage += amount;
        return damage >= m_41776_();
    }
}
