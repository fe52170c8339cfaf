// Stand-in for UseAnim (not the real one): use animations.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, BOW
}
