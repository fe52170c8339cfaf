/*
 * Checks what loading the mod as a client leaves behind. This covers the exact keys, in order, in
 * the item, block, sound and creative-tab registries, and the default config file. It also covers
 * the creative tab's icon, title and entries, and the English names, gold style and tooltip keys
 * of the items. Game.start runs once for the class, so every test shares that one load.
 */
package net.elmeno.demonslayerswords;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.elmeno.demonslayerswords.block.ModBlocks;
import net.elmeno.demonslayerswords.item.ModCreativeModTabs;
import net.elmeno.demonslayerswords.item.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {

    @BeforeAll
    static void start() throws Exception {
        Game.start(Dist.CLIENT);
    }

    /**
     * The keys are compared as lists, so both the set of keys and their order must match; an extra
     * or reordered entry fails.
     */
    private static void assertKeys(IForgeRegistry<?> registry, String... names) {
        assertEquals(Stream.of(names).map(name -> new ResourceLocation("demonslayerswords", name)).toList(),
                List.copyOf(registry.getKeys()));
    }

    @Test
    void loadingRegistersEverythingAndWritesTheDefaultConfig() throws Exception {
        assertKeys(ForgeRegistries.ITEMS, "scarlet_ore", "rengokusword", "zenitsusword", "raw_scarlet_ore_block");
        assertKeys(ForgeRegistries.BLOCKS, "raw_scarlet_ore_block");
        assertKeys(ForgeRegistries.SOUND_EVENTS, "purgatory", "rengokuost", "zenitsu_form_start", "zenitsu_form_charging",
                "zenitsu_form_finish");
        assertKeys(Registries.f_279569_, "demonslayerswords_tab");

        String config = Files.readString(Game.dir.resolve("config/demonslayerswords-common.toml"));
        // The default file must carry this warning line and the defaults 7.0 Rengoku damage, 2700
        // Zenitsu durability and 28.0 Zenitsu ability damage.
        assertTrue(config.contains("#**THE DAMAGE VALUES MUST CONTAIN A DECIMAL PLACE. (e.g. 1.0)**"));
        for (String value : List.of("rengoku_sword_damage = 7.0", "zenitsu_sword_durability = 2700", "ability_damage_zenitsu_sword = 28.0"))
            assertTrue(config.contains(value), value);
    }

    @Test
    void theCreativeTabShowsTheSwordsThenTheOre() {
        CreativeModeTab tab = ModCreativeModTabs.DEMONSLAYERSWORDS_TAB.get();

        assertSame(ModItems.RENGOKUSWORD.get(), tab.getIcon().m_41720_());
        assertEquals("Demon Slayer Swords", tab.getTitle().getString());
        // The entries must be exactly the two swords, then the ore, then the block's item, in that
        // order.
        assertEquals(List.of(ModItems.RENGOKUSWORD.get(), ModItems.ZENITSUSWORD.get(), ModItems.SCARLET_ORE.get(),
                ModBlocks.RAW_SCARLET_ORE_BLOCK.get().m_5456_()), tab.getEntries().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void swordsShowGoldNamesAndTooltipsInEnglish() {
        assertTooltip(ModItems.RENGOKUSWORD.get(), "Rengoku's Sword", "rengokusword", 5);
        assertTooltip(ModItems.ZENITSUSWORD.get(), "Zenitsu's Sword", "zenitsusword", 3);
        assertEquals("Scarlet Ore", name(ModItems.SCARLET_ORE.get()).getString());
        assertEquals("Raw Scarlet Ore Block", name(ModBlocks.RAW_SCARLET_ORE_BLOCK.get().m_5456_()).getString());
    }

    private static MutableComponent name(Item item) {
        return (MutableComponent) item.m_7626_(new ItemStack(item));
    }

    private static void assertTooltip(Item sword, String name, String key, int lines) {
        assertEquals(name, name(sword).getString());
        assertEquals(List.of(ChatFormatting.GOLD), name(sword).style);

        List<Component> tooltip = new ArrayList<>();
        // The null level and flag arguments mean the sword's m_7373_ must build its lines without
        // them.
        sword.m_7373_(new ItemStack(sword), null, tooltip, null);
        List<String> keys = new ArrayList<>(List.of("tooltip.demonslayerswords.rightclick.tooltip1",
                "tooltip.demonslayerswords.rightclick.tooltip2"));
        for (int line = 1; line <= lines; line++)
            keys.add("tooltip.demonslayerswords." + key + ".tooltip" + line);
        assertEquals("", tooltip.get(0).getString());
        assertEquals(keys, tooltip.subList(1, tooltip.size()).stream().map(line -> ((MutableComponent) line).key).toList());
        assertEquals("Crouch and hold right-click", tooltip.get(1).getString());
        // Each line's text must differ from its key, which holds only when an English translation
        // is found for every key.
        tooltip.subList(1, tooltip.size()).forEach(line -> assertNotEquals(((MutableComponent) line).key, line.getString()));
    }
}
