/*
 * Lets a horse armor render state carry an armor trim, which is written through the setter and
 * read back as an Optional.
 */
package io.github.ixtevio.animal_armor_trims.impl.client.api.renderer.entity.state;

import java.util.Optional;

import net.minecraft.world.item.armortrim.ArmorTrim;

public interface HorseArmorRenderStateAccessor {
    Optional<ArmorTrim> animal_armor_trims$getArmorTrim();

    void animal_armor_trims$setArmorTrim(ArmorTrim trim);
}
