/*
 * Particle type registration hook, where the consumer pairs each type with its id; the body
 * supplies none.
 */
package io.github.ixtevio.animal_armor_trims.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class ModParticles {

    public static void register(BiConsumer<ParticleType<?>, ResourceLocation> r) {

    }
}
