// Stand-in for Capability (not the real one): a kind of capability.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
