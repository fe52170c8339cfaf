// Stand-in for EquipmentSlot (not the real one): the hand slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND
}
