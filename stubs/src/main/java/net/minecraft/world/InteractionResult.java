// Stand-in for InteractionResult (not the real one): how a use went.
package net.minecraft.world;

public enum InteractionResult {
    CONSUME, PASS, FAIL
}
