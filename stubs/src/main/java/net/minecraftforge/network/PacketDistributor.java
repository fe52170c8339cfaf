// Stand-in for PacketDistributor (not the real one): who a message goes to.
package net.minecraftforge.network;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    /** The player itself. */
    public static final PacketDistributor PLAYER = new PacketDistributor(false);
    /** The other players in the player's level. */
    public static final PacketDistributor TRACKING_ENTITY = new PacketDistributor(true);

    private final boolean tracking;

    private PacketDistributor(boolean tracking) {
        this.tracking = tracking;
    }

    public PacketTarget with(ServerPlayer player) {
        if (!tracking)
            return new PacketTarget(List.of(player));
        return new PacketTarget(((ServerLevel) player.f_19853_).players().stream().filter(other -> other != player).toList());
    }

    public record PacketTarget(List<ServerPlayer> players) {
    }
}
