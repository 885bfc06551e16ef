/*
 * Block registration hook, where the consumer pairs each block with its id; the body supplies
 * none.
 */
package io.github.ixtevio.animal_armor_trims.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class ModBlocks {

    public static void register(BiConsumer<Block, ResourceLocation> r) {

    }
}
