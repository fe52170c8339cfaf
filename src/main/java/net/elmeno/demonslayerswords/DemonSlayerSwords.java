/*
 * Mod entry point. The constructor registers items, blocks, sounds and the creative tab on the mod
 * event bus, then registers the common config. It then subscribes this instance to the bus so that
 * commonSetup builds the network channel when common setup fires.
 */
package net.elmeno.demonslayerswords;

import net.elmeno.demonslayerswords.block.ModBlocks;
import net.elmeno.demonslayerswords.config.DemonSlayerSwordsCommonConfigs;
import net.elmeno.demonslayerswords.item.ModCreativeModTabs;
import net.elmeno.demonslayerswords.item.ModItems;
import net.elmeno.demonslayerswords.network.ModMessages;
import net.elmeno.demonslayerswords.sound.ModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("demonslayerswords")
public class DemonSlayerSwords {

    public DemonSlayerSwords() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        // Loading ModBlocks here adds its block item to ModItems.ITEMS after the mod's own items,
        // so the block item is the last item key that LoadTest expects.
        ModBlocks.register(modEventBus);
        ModSounds.register(modEventBus);
        ModCreativeModTabs.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DemonSlayerSwordsCommonConfigs.SPEC,
                "demonslayerswords-common.toml");

        // commonSetup below is called at FMLCommonSetupEvent.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        // ModMessages.INSTANCE stays null until this runs, so no packet can be sent before common
        // setup.
        ModMessages.register();
    }
}
