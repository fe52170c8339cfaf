// Stand-in for playerAnimator's PlayerAnimationRegistry (not the real one): reads animation files.
package dev.kosmx.playerAnim.minecraftApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
    /** Null where there is no such file. */
    public static JsonObject getAnimation(ResourceLocation id) {
        // This stub parses the JSON file on every call, whereas playerAnimator returns animations
        // loaded at resource reload.
        String file = "assets/" + id.namespace + "/player_animation/" + id.path + ".json";
        try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(file)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
