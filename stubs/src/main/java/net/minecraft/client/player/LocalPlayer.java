// Stand-in for LocalPlayer (not the real one): the client's own player.
package net.minecraft.client.player;

import net.minecraft.world.level.Level;

public class LocalPlayer extends AbstractClientPlayer {
    public boolean f_108601_;

    public LocalPlayer(Level level, int id) {
        super(level, id);
    }
}
