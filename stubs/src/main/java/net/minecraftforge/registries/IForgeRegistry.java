// Stand-in for IForgeRegistry (not the real one): a class here; entries by name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
    final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public T getValue(ResourceLocation key) {
        return entries.get(key);
    }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet())
            if (entry.getValue() == value)
                return entry.getKey();
        return null;
    }

    /**
     * Returns the live, modifiable key set, where Forge's is unmodifiable.
     */
    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}
