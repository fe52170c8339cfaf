// Stand-in for TagKey (not the real one): a tag.
package net.minecraft.tags;

public class TagKey<T> {
}
