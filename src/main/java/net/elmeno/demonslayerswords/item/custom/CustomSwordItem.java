/*
 * Base for the mod's swords that ties wear and a broken state to the stack. m_7579_ and m_6813_
 * call m_220157_ with 1 and 2 respectively, only when the entity is a ServerPlayer, and m_6813_
 * only when pState.m_60800_ is nonzero. onLeftClickEntity and m_6777_ treat a stack whose m_41773_
 * has reached m_41776_ - 1 as broken, message the player where the level's f_46443_ is false, and
 * stop the action.
 */
package net.elmeno.demonslayerswords.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CustomSwordItem extends SwordItem {

    public CustomSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        if (pAttacker instanceof ServerPlayer player) {
            pStack.m_220157_(1, pAttacker.m_217043_(), player);
        }
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        if (pEntityLiving instanceof ServerPlayer player && pState.m_60800_(pLevel, pPos) != 0.0D) {
            pStack.m_220157_(2, pEntityLiving.m_217043_(), player);
        }
        return true;
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // Returning false lets the hit go ahead and true cancels it. With m_41776_ at 2700, values
        // up to 2698 pass and 2699 or more counts as broken.
        if (stack.m_41773_() < stack.m_41776_()-1) {
            return false;
        } else if (!player.f_19853_.f_46443_) {
            player.m_213846_(Component.m_237113_("My sword seems to be broken"));
            return true;

        }
        return true;
    }
    @Override
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // When m_7500_ is true this returns true without checking the stack.
        if (!pPlayer.m_7500_()) {
            ItemStack stack = pPlayer.m_21120_(InteractionHand.MAIN_HAND);
            // Here true allows the block action and false stops it, the reverse of
            // onLeftClickEntity, with the same m_41776_ - 1 limit.
            if (stack.m_41773_() < stack.m_41776_()-1) {
                return true;
            } else if (!pPlayer.f_19853_.f_46443_) {
                pPlayer.m_213846_(Component.m_237113_("My sword seems to be broken"));
                return false;
            }
            return false;
        }
        return true;
    }
}
