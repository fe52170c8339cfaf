// Stand-in for ParticleOptions (not the real one): a kind of particle.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
