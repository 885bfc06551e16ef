// Stand-in for Minecraft's Minecraft: the host sets its player and resources.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    /**
     * A ClientLevel from the start; the game's is null outside a world.
     */
    public ClientLevel f_91073_ = new ClientLevel();
    public LocalPlayer f_91074_;
    public ResourceManager resourceManager;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public ResourceManager m_91098_() {
        return resourceManager;
    }
}
