/*
 * Holds one per-player flag, standForForm, which starts false and can be copied from another
 * instance or saved to and loaded from NBT under the key "StandForForm".
 */
package net.elmeno.demonslayerswords.util;

import net.minecraft.nbt.CompoundTag;

public class FormAbilityCapability {

    private boolean standForForm = false;

    public boolean isStandForForm() {
        return this.standForForm;
    }

    public void setStandForForm(boolean standForForm) {
        this.standForForm = standForForm;
    }

    /**
     * Copies only the flag; source must not be null.
     */
    public void copyFormFrom(FormAbilityCapability source) {
        this.standForForm = source.standForForm;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128379_("StandForForm", standForForm);
    }

    public void loadNBTData(CompoundTag nbt) {
        standForForm = nbt.m_128471_("StandForForm");
    }
}
