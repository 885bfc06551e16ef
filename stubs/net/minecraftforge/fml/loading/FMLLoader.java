// Stand-in for Forge's FMLLoader: the side is set by the host.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLLoader {

    public static Dist dist;

    public static Dist getDist() {
        return dist;
    }
}
