/*
 * Entity type registration hook, where the consumer pairs each type with its id; the body supplies
 * none.
 */
package io.github.ixtevio.animal_armor_trims.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class ModEntities {

    public static void register(BiConsumer<EntityType<?>, ResourceLocation> r) {

    }
}
