// Stand-in for DamageSource (not the real one): what deals damage.
package net.minecraft.world.damagesource;

public class DamageSource {
}
