// Stand-in for SoundSource (not the real one): sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, PLAYERS
}
