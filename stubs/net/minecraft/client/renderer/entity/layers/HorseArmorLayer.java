// Stand-in for Minecraft's HorseArmorLayer.
package net.minecraft.client.renderer.entity.layers;

public class HorseArmorLayer {
}
