/*
 * Item registration hook, where the consumer pairs each item with its id; the body supplies none.
 */
package io.github.ixtevio.animal_armor_trims.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItems {

    public static void register(BiConsumer<Item, ResourceLocation> r) {

    }
}
