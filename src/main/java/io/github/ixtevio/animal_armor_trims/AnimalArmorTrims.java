package io.github.ixtevio.animal_armor_trims;

import net.minecraft.resources.Identifier;

public class AnimalArmorTrims {

    public static void init() {
    }

    public static Identifier identifier(String name) {
        return Identifier.fromNamespaceAndPath(Constants.MOD_ID, name);
    }
}
