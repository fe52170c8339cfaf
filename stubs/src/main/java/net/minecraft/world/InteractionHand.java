// Stand-in for InteractionHand (not the real one): the hands.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
