// Stand-in for LivingEntity (not the real one): health, death and the use of the item in hand.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20;
    public ItemStack mainHand;
    /** The item in use, and the ticks of use left. */
    public ItemStack useItem;
    public int useItemRemaining;
    private final RandomSource random = new RandomSource();

    public LivingEntity(Level level) {
        super(level);
    }

    /** A dead entity takes no more damage. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!isAlive())
            return false;
        health = Math.max(0, health - amount);
        if (health == 0)
            die();
        return true;
    }

    public void die() {
        removed = true;
        invalidateCaps();
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : null;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? mainHand : null;
    }

    public void m_6672_(InteractionHand hand) {
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public void m_5810_() {
        if (useItem != null)
            useItem.m_41720_().m_5551_(useItem, f_19853_, this, useItemRemaining);
        useItem = null;
    }

    /** The stand-in's world has no blocks, so nothing stands between two entities of one level. */
    public boolean m_142582_(Entity other) {
        return other.f_19853_ == f_19853_;
    }

    public RandomSource m_217043_() {
        return random;
    }

    /** The item in use gets the ticks left; its use ends when they reach 0. */
    @Override
    public void tick() {
        super.tick();
        ItemStack stack = useItem;
        if (stack == null)
            return;
        stack.m_41720_().m_5929_(f_19853_, this, stack, useItemRemaining);
        if (useItem == stack && --useItemRemaining == 0)
            useItem = null;
    }
}
