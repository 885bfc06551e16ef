// Stand-in for Minecraft's PreparableReloadListener.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {

    default String m_7812_() {
        return getClass().getSimpleName();
    }
}
