/*
 * Checks that values written into the common config file before loading reach the swords and their
 * abilities. The test writes a toml with some keys set and loads the mod as a dedicated server
 * from that folder. It then swings each sword at a zombie, reads max damage and the ability-damage
 * values, and checks that scarlet ore repairs both swords.
 */
package net.elmeno.demonslayerswords;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.elmeno.demonslayerswords.config.DemonSlayerSwordsCommonConfigs;
import net.elmeno.demonslayerswords.item.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void editedValuesReachTheSwordsAndAWrongTypeFallsBack() throws Exception {
        Path file = Files.createTempDirectory("game").resolve("config/demonslayerswords-common.toml");
        Files.createDirectories(file.getParent());
        // zenitsu_sword_damage = 3 has no decimal point. The loader therefore replaces it with the
        // default 7.0 and rewrites the file, which the last file assertion checks.
        Files.writeString(file, """
                ["Demon Slayer Swords Configs - Sword Damage Bonus"]
                rengoku_sword_damage = 10.0
                zenitsu_sword_damage = 3
                ["Master Sword Configs - Sword Durability"]
                rengoku_sword_durability = 500
                ["Demon Slayer Swords Configs - Sword Ability Damage"]
                ability_damage_rengoku_sword = 30.0
                """);
        ModLoader.load(Dist.DEDICATED_SERVER, file.getParent().getParent());
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        Zombie zombie = new Zombie(level);
        zombie.health = 100;
        Item rengoku = ModItems.RENGOKUSWORD.get();
        Item zenitsu = ModItems.ZENITSUSWORD.get();

        player.mainHand = new ItemStack(rengoku);
        assertEquals(500, player.mainHand.m_41776_());
        player.attack(zombie);
        // Rengoku hits for 12 with the edited 10.0, and Zenitsu below hits for 9 with the fallback
        // 7.0, so each hit is the configured value plus 2.
        assertEquals(100 - 12, zombie.health);
        player.mainHand = new ItemStack(zenitsu);
        assertEquals(2700, player.mainHand.m_41776_());
        player.attack(zombie);
        assertEquals(100 - 12 - 9, zombie.health);
        assertEquals(30.0, DemonSlayerSwordsCommonConfigs.RENGOKU_ABILITY_DAMAGE.get());
        // No Zenitsu ability key was written, so its default 28.0 applies.
        assertEquals(28.0, DemonSlayerSwordsCommonConfigs.ZENITSU_ABILITY_DAMAGE.get());
        assertTrue(Files.readString(file).contains("zenitsu_sword_damage = 7.0"));

        ItemStack ore = new ItemStack(ModItems.SCARLET_ORE.get());
        assertTrue(rengoku.isValidRepairItem(new ItemStack(rengoku), ore));
        assertTrue(zenitsu.isValidRepairItem(new ItemStack(zenitsu), ore));
        assertFalse(rengoku.isValidRepairItem(new ItemStack(rengoku), new ItemStack(zenitsu)));
    }
}
