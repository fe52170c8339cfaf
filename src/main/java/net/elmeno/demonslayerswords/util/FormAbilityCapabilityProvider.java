/*
 * Attaches a FormAbilityCapability through Forge's capability system and saves it as NBT. One
 * instance is created on first use and then shared by the LazyOptional, serializeNBT and
 * deserializeNBT, so data loaded from NBT is what later capability lookups return. Only
 * FORM_ABILITY_CAPABILITY is answered; any other capability gets an empty optional.
 */
package net.elmeno.demonslayerswords.util;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public class FormAbilityCapabilityProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {

    /**
     * Filled in by CapabilityManager from the token's type and compared by identity in
     * getCapability.
     */
    public static Capability<FormAbilityCapability> FORM_ABILITY_CAPABILITY = CapabilityManager.get(
            new CapabilityToken<FormAbilityCapability>() {});
    private FormAbilityCapability abilityCapability = null;

    /**
     * The supplier runs on the first resolve and goes through the lazy creator, so an instance
     * already made by deserializeNBT is reused rather than replaced.
     */
    private final LazyOptional<FormAbilityCapability> optional = LazyOptional.of(this::createFormAbilityCapability);

    /**
     * Creates the instance at most once; every path here goes through this method.
     */
    private @NotNull FormAbilityCapability createFormAbilityCapability() {
        if (this.abilityCapability == null)
            this.abilityCapability = new FormAbilityCapability();
        return this.abilityCapability;
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, Direction facing) {
        if (capability == FORM_ABILITY_CAPABILITY)
            return optional.cast();

        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        createFormAbilityCapability().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Creating on demand keeps loaded data even when nothing has resolved the capability yet.
        createFormAbilityCapability().loadNBTData(nbt);
    }
}
