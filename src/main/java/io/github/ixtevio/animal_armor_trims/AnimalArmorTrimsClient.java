package io.github.ixtevio.animal_armor_trims;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class AnimalArmorTrimsClient {

    // "pattern_material" -> the buffer that the horse armor trim is drawn into
    public static final Cache<String, Function<MultiBufferSource, VertexConsumer>> HORSE_CACHE = CacheBuilder.newBuilder().build();

    public static void init() {
    }

    public static void onClientJoinLevel() {
        // the loaded resources may have changed, and with them the texture that each trim resolves to
        HORSE_CACHE.invalidateAll();
    }

    /**
     * The file name puts the pattern before the material: material "iron" and pattern "coast" give
     * textures/trims/horse/coast_iron.png.
     */
    public static ResourceLocation horseTextureLocation(String material, String pattern) {
        return AnimalArmorTrims.identifier("textures/trims/horse/" + pattern + "_" + material + ".png");
    }
}
