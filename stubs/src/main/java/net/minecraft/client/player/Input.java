// Stand-in for Input (not the real one): the movement keys held.
package net.minecraft.client.player;

public class Input {
    public boolean f_108573_;
}
