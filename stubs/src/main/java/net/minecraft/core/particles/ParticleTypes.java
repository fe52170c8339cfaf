// Stand-in for ParticleTypes (not the real one): the particles the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123744_ = new ParticleOptions() {};
    public static final ParticleOptions f_123747_ = new ParticleOptions() {};
    public static final ParticleOptions f_123766_ = new ParticleOptions() {};
    public static final ParticleOptions f_123796_ = new ParticleOptions() {};
    public static final ParticleOptions f_123813_ = new ParticleOptions() {};
    public static final ParticleOptions f_175834_ = new ParticleOptions() {};
}
