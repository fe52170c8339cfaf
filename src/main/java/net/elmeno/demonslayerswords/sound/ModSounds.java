/*
 * Declares the mod's sound events through a Forge DeferredRegister in the demonslayerswords
 * namespace. Each constant is a RegistryObject that only holds a value after register has attached
 * the register to a bus and registration has run, so reading them earlier is not possible.
 */
package net.elmeno.demonslayerswords.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
            "demonslayerswords");

    public static final RegistryObject<SoundEvent> PURGATORY = registerSoundEvent("purgatory");
    public static final RegistryObject<SoundEvent> RENGOKUOST = registerSoundEvent("rengokuost");
    public static final RegistryObject<SoundEvent> ZENITSU_FORM_START = registerSoundEvent("zenitsu_form_start");
    public static final RegistryObject<SoundEvent> ZENITSU_FORM_CHARGING = registerSoundEvent("zenitsu_form_charging");
    public static final RegistryObject<SoundEvent> ZENITSU_FORM_FINISH = registerSoundEvent("zenitsu_form_finish");

    /**
     * The registry name and the ResourceLocation path are the same string, and the SoundEvent
     * itself is built by the supplier only when registration runs.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        ResourceLocation id = new ResourceLocation("demonslayerswords", name);

        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(id));
    }

    /**
     * Must be called once with the mod event bus before registry events fire, or none of the
     * sounds above get registered.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
