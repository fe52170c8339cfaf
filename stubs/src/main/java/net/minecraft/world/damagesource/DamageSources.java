// Stand-in for DamageSources (not the real one): the sources the mod uses.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269387_() {
        return new DamageSource();
    }

    public DamageSource m_269425_() {
        return new DamageSource();
    }
}
