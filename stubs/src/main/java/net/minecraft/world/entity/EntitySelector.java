// Stand-in for EntitySelector (not the real one): the filter the mod uses.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
    public static final Predicate<Entity> f_20408_ = Entity::isAlive;
}
