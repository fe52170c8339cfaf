// Stand-in for ResourceLocation (not the real one): a namespace and a path.
package net.minecraft.resources;

public class ResourceLocation {
    public final String namespace;
    public final String path;

    /**
     * No character check here; Minecraft throws on invalid names.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation location && location.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
