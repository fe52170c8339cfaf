// Stand-in for AbstractClientPlayer (not the real one): a player as a client sees it.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {
    public AbstractClientPlayer(Level level, int id) {
        super(level);
        this.id = id;
    }
}
