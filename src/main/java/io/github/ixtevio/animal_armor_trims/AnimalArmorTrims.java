/*
 * Entry point with an empty init hook and a helper that builds ids in this mod's namespace.
 */
package io.github.ixtevio.animal_armor_trims;

import net.minecraft.resources.ResourceLocation;

public class AnimalArmorTrims {

    public static void init() {
    }

    public static ResourceLocation identifier(String name) {
        // For example, identifier("trim") yields the id animal_armor_trims:trim.
        return new ResourceLocation(Constants.MOD_ID, name);
    }
}
