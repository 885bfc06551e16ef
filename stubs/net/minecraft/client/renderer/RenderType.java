// Stand-in for Minecraft's RenderType: it keeps the texture that it was made for.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {

    public final ResourceLocation texture;

    private RenderType(ResourceLocation texture) {
        this.texture = texture;
    }

    public static RenderType m_110431_(ResourceLocation texture) {
        return new RenderType(texture);
    }
}
