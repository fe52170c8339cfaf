// Stand-in for the game's start (not the real one): the example; a player uses both swords.
package net.minecraft.client.main;

import java.nio.file.Path;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Unlike Minecraft's Main, which starts the game client, this loads the mods for the client
     * side from the run folder and plays a scripted scene: each sword is used while sneaking, held
     * for at most 100 ticks, then released, and the results are printed.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT, Path.of("run"));
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.look = new Vec3(1, 0, 0);
        LivingEntity zombie = new Zombie(level);
        zombie.health = 100;
        zombie.m_6034_(6, 0, 0);
        LivingEntity villager = new Villager(level);
        villager.m_6034_(2, 0, 1);
        level.m_7967_(player);
        level.m_7967_(zombie);
        level.m_7967_(villager);

        for (String sword : new String[]{"zenitsusword", "rengokusword"}) {
            player.mainHand = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("demonslayerswords", sword)));
            player.client.sneakKey = true;
            level.tick();
            player.use(InteractionHand.MAIN_HAND);
            for (int tick = 0; tick < 100 && player.useItem != null; tick++)
                level.tick();
            player.m_5810_();
            System.out.println(sword + ": player at " + player.m_20185_() + ", zombie health " + zombie.health
                    + ", villager health " + villager.health + ", zombie burning " + zombie.fireTicks + " ticks, cooldown "
                    + player.m_36335_().remaining(player.mainHand.m_41720_()) + " ticks");
        }
        System.out.println("lightning bolts: " + level.entities.stream().filter(LightningBolt.class::isInstance).count());
        ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(player.client.f_91074_)
                .get(new ResourceLocation("demonslayerswords", "zenitsu_sword_ability"));
        System.out.println("client animation: " + layer.getAnimation().getClass().getSimpleName());
        System.out.println("still playing on the client: " + player.client.m_91106_().playing);
    }
}
