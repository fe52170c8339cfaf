/*
 * Declares the mod's blocks in a deferred register and pairs each block with a block item of the
 * same name. RAW_SCARLET_ORE_BLOCK is registered during class initialisation, so its item joins
 * ModItems.ITEMS the first time this class loads. register(bus) then hooks the block register onto
 * the mod bus.
 */
package net.elmeno.demonslayerswords.block;

import java.util.function.Supplier;

import net.elmeno.demonslayerswords.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "demonslayerswords");

    public static final RegistryObject<Block> RAW_SCARLET_ORE_BLOCK = registerBlock("raw_scarlet_ore_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));

    /**
     * Registers the block and, under the same name, its block item through ModItems.ITEMS.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item supplier calls toReturn.get() only when it runs, which is after the block
        // registry has been filled, so the block already exists by then.
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
