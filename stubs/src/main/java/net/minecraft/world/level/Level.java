// Stand-in for Level (not the real one): entities, sounds and particle counts.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final Map<ParticleOptions, Integer> particles = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // Only counts each particle kind, ignoring position and speed; Minecraft's client level
        // spawns the particle.
        particles.merge(particle, 1, Integer::sum);
    }

    /** The living entities of the class whose position lies in the box and that pass the filter. */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        // Tests each entity's position point against the box, where Minecraft tests whether the
        // entity's bounding box meets it.
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && entity.isAlive() && box.contains(entity.m_20182_())
                    && filter.test(type.cast(entity)))
                found.add(type.cast(entity));
        return found;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public void m_6269_(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_7967_(Entity entity) {
        entities.add(entity);
    }

    public Entity m_6815_(int id) {
        for (Entity entity : entities)
            if (entity.m_19879_() == id)
                return entity;
        return null;
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities))
            entity.tick();
    }
}
