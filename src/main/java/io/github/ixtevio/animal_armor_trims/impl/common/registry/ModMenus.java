/*
 * Menu type registration hook, where the consumer pairs each type with its id; the body supplies
 * none.
 */
package io.github.ixtevio.animal_armor_trims.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

public class ModMenus {

    public static void register(BiConsumer<MenuType<?>, ResourceLocation> r) {

    }
}
