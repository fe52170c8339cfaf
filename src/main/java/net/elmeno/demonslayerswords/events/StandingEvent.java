/*
 * On each client movement-input update, reads the local client player's persistent data. While
 * m_128471_ reports standForAbility, it sets the input's f_108573_ and the player's f_108601_ to
 * false.
 */
package net.elmeno.demonslayerswords.events;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = "demonslayerswords", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class StandingEvent {
    private static final Logger LOGGER = LogUtils.getLogger();
    @SubscribeEvent
    public static void onPlayerTick(MovementInputUpdateEvent event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        CompoundTag tag = player.getPersistentData();
        if (tag.m_128471_("standForAbility")) {
            // Both fields are forced again on every update while the flag holds, since the event
            // fires each time input is recomputed.
            event.getInput().f_108573_ = false;
            player.f_108601_ = false;
        }
    }
}
