/*
 * Hooks client-side behaviour onto two event buses: client setup on the mod bus runs
 * AnimalArmorTrimsClient.init, and the global Forge bus calls onClientJoinLevel when a joining
 * entity is the one held in f_91074_.
 */
package io.github.ixtevio.animal_armor_trims;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class AnimalArmorTrimsClientForge {

    public AnimalArmorTrimsClientForge(IEventBus modBus) {
        modBus.addListener((FMLClientSetupEvent event) -> AnimalArmorTrimsClient.init());

        MinecraftForge.EVENT_BUS.addListener((EntityJoinLevelEvent event) -> {
            Entity entity = event.getEntity();
            // The null check comes first, so nothing matches while that field is unset.
            if (Minecraft.m_91087_().f_91074_ != null && entity == Minecraft.m_91087_().f_91074_) {
                AnimalArmorTrimsClient.onClientJoinLevel();
            }
        });
    }
}
