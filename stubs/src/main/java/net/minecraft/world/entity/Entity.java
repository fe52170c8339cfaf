// Stand-in for Entity (not the real one): id, place, motion, fire, Forge data and capabilities.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
    private static int nextId;

    protected int id = nextId++;
    public Level f_19853_;
    public boolean f_19864_;
    public int f_19797_;
    public Vec3 position = new Vec3(0, 0, 0);
    public Vec3 look = new Vec3(0, 0, 1);
    public Vec3 motion = new Vec3(0, 0, 0);
    public int fireTicks;
    public boolean removed;
    public boolean shiftKeyDown;
    private final CompoundTag persistentData = new CompoundTag();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capabilitiesValid = true;

    public Entity(Level level) {
        f_19853_ = level;
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
    }

    public int m_19879_() {
        return id;
    }

    public boolean isAlive() {
        return !removed;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_146884_(Vec3 to) {
        position = to;
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public BlockPos m_20097_() {
        return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_() - 0.2), (int) Math.floor(m_20189_()));
    }

    public double m_20280_(Entity other) {
        double distance = position.m_82554_(other.position);
        return distance * distance;
    }

    public Vec3 m_20154_() {
        return look;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20334_(double x, double y, double z) {
        motion = new Vec3(x, y, z);
    }

    public void m_20254_(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean m_6047_() {
        return shiftKeyDown;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public void tick() {
        f_19797_++;
        // Fire here only counts down, dealing no damage as Minecraft's burning does.
        if (fireTicks > 0)
            fireTicks--;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        if (capabilitiesValid)
            for (ICapabilityProvider provider : capabilities.values()) {
                LazyOptional<T> found = provider.getCapability(capability, side);
                if (found.isPresent())
                    return found;
            }
        return LazyOptional.empty();
    }

    public void reviveCaps() {
        capabilitiesValid = true;
    }

    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    /** Saves the serializable capabilities under "ForgeCaps", by their keys. */
    public CompoundTag save() {
        // Neither position nor Forge's persistent data is saved here, only capabilities, unlike
        // Minecraft.
        CompoundTag tag = new CompoundTag();
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable)
                caps.put(key.toString(), (CompoundTag) serializable.serializeNBT());
        });
        tag.put("ForgeCaps", caps);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundTag tag) {
        CompoundTag caps = tag.getCompound("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable)
                ((INBTSerializable<CompoundTag>) serializable).deserializeNBT(caps.getCompound(key.toString()));
        });
    }
}
