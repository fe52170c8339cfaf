// Stand-in for Minecraft's client (not the real one): one player's client, its level, sounds and input.
package net.minecraft.client;

import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public final Level f_91073_ = new Level(true);
    public final LocalPlayer f_91074_;
    private final SoundManager soundManager = new SoundManager();
    private final ServerPlayer player;
    /** Whether the sneak key is held. */
    public boolean sneakKey;

    public Minecraft(ServerPlayer player) {
        this.player = player;
        f_91074_ = new LocalPlayer(f_91073_, player.m_19879_());
        f_91073_.m_7967_(f_91074_);
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    /** Runs the task on this client: Minecraft.m_91087_() is this one meanwhile. */
    public void run(Runnable task) {
        Minecraft outer = instance;
        instance = this;
        try {
            task.run();
        } finally {
            instance = outer;
        }
    }

    /** Reads the keys and posts MovementInputUpdateEvent; the server player crouches if the input still sneaks. */
    public void tick() {
        run(() -> {
            Input input = new Input();
            input.f_108573_ = sneakKey;
            MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(f_91074_, input));
            player.shiftKeyDown = input.f_108573_;
        });
    }
}
