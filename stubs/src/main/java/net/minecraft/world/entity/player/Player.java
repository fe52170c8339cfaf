// Stand-in for Player (not the real one): uses, attacks and breaks blocks with the item in hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public final List<Component> messages = new ArrayList<>();
    public boolean creative;

    public Player(Level level) {
        super(level);
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** No teams here, so any player may harm another. */
    public boolean m_7099_(Player other) {
        return true;
    }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public boolean m_7500_() {
        return creative;
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }

    @Override
    public void tick() {
        cooldowns.tick();
        super.tick();
    }

    /** A right-click with the item in the hand; refused while that item is on this player's cooldowns. */
    public InteractionResultHolder<ItemStack> use(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (cooldowns.m_41519_(stack.m_41720_()))
            return InteractionResultHolder.m_19098_(stack);
        return stack.m_41720_().m_7203_(f_19853_, this, hand);
    }

    /** A left-click on the target: the item may cancel it; else it deals 1 plus a sword's damage. */
    public void attack(Entity target) {
        Item item = mainHand.m_41720_();
        if (item.onLeftClickEntity(mainHand, this, target) || !(target instanceof LivingEntity living))
            return;
        if (living.m_6469_(f_19853_.m_269111_().m_269387_(), 1 + (item instanceof SwordItem sword ? sword.getDamage() : 0)))
            item.m_7579_(mainHand, living, this);
    }

    /** Breaks the block with the item in the main hand; false where the item refuses. */
    public boolean breakBlock(BlockState state, BlockPos pos) {
        if (!mainHand.m_41720_().m_6777_(state, f_19853_, pos, this))
            return false;
        if (!creative)
            mainHand.m_41720_().m_6813_(mainHand, f_19853_, state, pos, this);
        return true;
    }
}
