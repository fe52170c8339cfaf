/*
 * Keeps the form-ability capability on players. It is attached to each player entity that lacks
 * it, copied onto the new player entity after a death, and registered as a capability type. The
 * copy needs the old entity's capabilities revived first and invalidated again afterwards.
 */
package net.elmeno.demonslayerswords.events;

import net.elmeno.demonslayerswords.util.FormAbilityCapability;
import net.elmeno.demonslayerswords.util.FormAbilityCapabilityProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "demonslayerswords")
public class ModEvents {

    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event) {
        if(event.getObject() instanceof Player) {
            // The presence check avoids adding a second provider under the formproperties key when
            // the entity already exposes the capability.
            if(!event.getObject().getCapability(FormAbilityCapabilityProvider.FORM_ABILITY_CAPABILITY).isPresent()) {
                event.addCapability(new ResourceLocation("demonslayerswords", "formproperties"), new FormAbilityCapabilityProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        if(event.isWasDeath()) {
            // The dead original's capabilities are invalidated at this point. Without reviveCaps
            // the outer ifPresent would find nothing, and the new player would not receive the old
            // form data.
            event.getOriginal().reviveCaps();
            event.getOriginal().getCapability(FormAbilityCapabilityProvider.FORM_ABILITY_CAPABILITY).ifPresent(oldStore -> {
                event.getEntity().getCapability(FormAbilityCapabilityProvider.FORM_ABILITY_CAPABILITY).ifPresent(newStore -> {
                    newStore.copyFormFrom(oldStore);
                });
            });
            // Puts the old entity back into its invalidated state once copying is done.
            event.getOriginal().invalidateCaps();
        }

    }

    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        event.register(FormAbilityCapabilityProvider.class);
    }
}
