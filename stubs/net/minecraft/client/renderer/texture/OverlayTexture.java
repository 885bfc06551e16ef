// Stand-in for Minecraft's OverlayTexture.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {

    // not a constant, so that the mod reads the game's value rather than this one
    public static int f_118083_;
}
