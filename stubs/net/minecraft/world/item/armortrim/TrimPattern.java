// Stand-in for Minecraft's TrimPattern.
package net.minecraft.world.item.armortrim;

import net.minecraft.resources.ResourceLocation;

public record TrimPattern(ResourceLocation f_266052_) {
}
