// Stand-in for SoundManager (not the real one): the sounds playing on a client.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    public final List<Map.Entry<ResourceLocation, SoundSource>> playing = new ArrayList<>();

    public void m_120386_(ResourceLocation id, SoundSource source) {
        playing.removeIf(Map.entry(id, source)::equals);
    }
}
