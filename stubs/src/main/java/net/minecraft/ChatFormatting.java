// Stand-in for ChatFormatting (not the real one): the formats the mod uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED, GOLD, RED, LIGHT_PURPLE, YELLOW, ITALIC
}
