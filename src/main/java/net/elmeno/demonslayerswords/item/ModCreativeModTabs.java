/*
 * Declares one creative tab in a deferred register under the demonslayerswords namespace, and
 * register must be called with the mod event bus for the tab to be created. The icon and the
 * contents are given as lambdas, so the item and block registry objects are only resolved when
 * those lambdas run, after registration.
 */
package net.elmeno.demonslayerswords.item;

import net.elmeno.demonslayerswords.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "demonslayerswords");

    public static final RegistryObject<CreativeModeTab> DEMONSLAYERSWORDS_TAB = CREATIVE_MODE_TABS.register("demonslayerswords_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.RENGOKUSWORD.get()))
                    .m_257941_(Component.m_237115_("creativetab.demonslayerswords_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries appear in the order passed to pOutput: the two swords, the
                        // scarlet ore item, then the raw scarlet ore block.
                        pOutput.m_246326_(ModItems.RENGOKUSWORD.get());
                        pOutput.m_246326_(ModItems.ZENITSUSWORD.get());
                        pOutput.m_246326_(ModItems.SCARLET_ORE.get());
                        pOutput.m_246326_(ModBlocks.RAW_SCARLET_ORE_BLOCK.get());
                    })
                    .m_257652_());
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
