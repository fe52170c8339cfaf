// Stand-in for EntityType (not the real one): the type the mod makes.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>();
}
