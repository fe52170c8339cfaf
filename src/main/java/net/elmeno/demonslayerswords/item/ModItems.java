/*
 * Declares the mod's items in one deferred register: a plain scarlet ore item and two swords that
 * differ only in tier and class. The suppliers run once register hands the deferred register to
 * the mod event bus, and calling get() on these objects before then throws.
 */
package net.elmeno.demonslayerswords.item;

import net.elmeno.demonslayerswords.item.custom.RengokuSwordItem;
import net.elmeno.demonslayerswords.item.custom.ZenitsuSwordItem;
import net.elmeno.demonslayerswords.item.modtiers.ModTiers;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "demonslayerswords");

    public static final RegistryObject<Item> SCARLET_ORE = ITEMS.register("scarlet_ore",
            () -> new Item(new Item.Properties().m_41486_())
    );

    /**
     * Demon Slayer Swords
     */
    public static final RegistryObject<Item> RENGOKUSWORD = ITEMS.register("rengokusword",
            () -> new RengokuSwordItem(ModTiers.RENGOKU, 1, -1.8F, new Item.Properties().m_41486_()));

    public static final RegistryObject<Item> ZENITSUSWORD = ITEMS.register("zenitsusword",
            () -> new ZenitsuSwordItem(ModTiers.ZENITSU, 1, -1.8F, new Item.Properties().m_41486_()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
