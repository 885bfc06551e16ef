/*
 * Creative tab registration hook, where the consumer pairs each tab with its id; the body supplies
 * none.
 */
package io.github.ixtevio.animal_armor_trims.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class ModTabs {

    public static void register(BiConsumer<CreativeModeTab, ResourceLocation> r) {

    }
}
