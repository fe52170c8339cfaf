// Stand-in for CapabilityToken (not the real one): names a type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
