// Stand-in for INBTSerializable (not the real one): saves to NBT.
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
