// Stand-in for Forge's mod loading (not the real one): mods.toml, @Mod, subscribers, configs, events.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.Gson;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** The side the game runs on. */
    public static Dist dist;

    public static void load(Dist side, Path gameDir) throws Exception {
        dist = side;
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<IEventBus> modBuses = new ArrayList<>();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            List<Config> mods = TomlFormat.instance().createParser().parse(modsToml).get("mods");
            for (Config mod : mods) {
                String modId = mod.get("modId");
                IEventBus modBus = new IEventBus();
                modBuses.add(modBus);
                FMLJavaModLoadingContext.modEventBus = modBus;
                for (Class<?> type : classes) {
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                            && List.of(subscriber.value()).contains(side))
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
                for (Class<?> type : classes)
                    if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
                        type.getConstructor().newInstance();
                // Only en_us is read, from the class path, where Minecraft's client loads the
                // language the player picks.
                URL lang = loader.getResource("assets/" + modId + "/lang/en_us.json");
                if (lang != null)
                    try (Reader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
                        Map<String, String> texts = new Gson().fromJson(reader, Map.class);
                        MutableComponent.LANGUAGE.putAll(texts);
                    }
            }
        }
        // Reads every config in the map from the config folder under the game directory at this
        // one point; Forge reads server configs from each world's serverconfig folder when that
        // world loads.
        for (Map.Entry<String, ForgeConfigSpec> config : ModLoadingContext.get().configs.entrySet())
            config.getValue().load(gameDir.resolve("config").resolve(config.getKey()));
        // Posts RegisterEvent for only these four registries, where Forge posts it for every
        // registry.
        for (IForgeRegistry<?> registry : List.<IForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.SOUND_EVENTS, Registries.f_279569_))
            for (IEventBus modBus : modBuses)
                modBus.post(new RegisterEvent(registry));
        modBuses.forEach(modBus -> modBus.post(new FMLCommonSetupEvent()));
        if (side == Dist.CLIENT)
            modBuses.forEach(modBus -> modBus.post(new FMLClientSetupEvent()));
    }
}
