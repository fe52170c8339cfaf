// Stand-in for TooltipFlag (not the real one): tooltip options.
package net.minecraft.world.item;

public interface TooltipFlag {
}
