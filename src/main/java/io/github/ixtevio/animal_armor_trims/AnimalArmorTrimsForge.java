/*
 * Serves as the mod's entry point, storing the mod event bus in a static field and registering
 * listeners on it and on the global Forge bus. Each bind call adds a RegisterEvent listener that
 * feeds one registry-source method into its matching registry, so content is added when Forge
 * fires that registry's event. Common setup runs AnimalArmorTrims.init, each reload adds a no-op
 * reload listener, and on the client the client wiring class is built with the same bus.
 */
package io.github.ixtevio.animal_armor_trims;

import io.github.ixtevio.animal_armor_trims.impl.common.registry.ModBlocks;
import io.github.ixtevio.animal_armor_trims.impl.common.registry.ModEntities;
import io.github.ixtevio.animal_armor_trims.impl.common.registry.ModItems;
import io.github.ixtevio.animal_armor_trims.impl.common.registry.ModMenus;
import io.github.ixtevio.animal_armor_trims.impl.common.registry.ModParticles;
import io.github.ixtevio.animal_armor_trims.impl.common.registry.ModTabs;
import io.github.ixtevio.animal_armor_trims.impl.common.registry.ModTiles;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.RegisterEvent;

@Mod("animal_armor_trims")
public class AnimalArmorTrimsForge {

    /**
     * Assigned first in the constructor, because bind adds its listeners through this field rather
     * than through the modBus parameter.
     */
    public static IEventBus EVENT_BUS;

    /**
     * The no-argument and context constructors both lead into the IEventBus constructor, which
     * does all the work.
     */
    public AnimalArmorTrimsForge() {
        this(FMLJavaModLoadingContext.get());
    }

    public AnimalArmorTrimsForge(FMLJavaModLoadingContext context) {
        this(context.getModEventBus());
    }

    public AnimalArmorTrimsForge(IEventBus modBus) {
        EVENT_BUS = modBus;

        this.bind(Registries.f_256747_, ModBlocks::register);
        this.bind(Registries.f_256939_, ModEntities::register);
        this.bind(Registries.f_256913_, ModItems::register);
        this.bind(Registries.f_256890_, ModParticles::register);
        this.bind(Registries.f_256922_, ModTiles::register);
        this.bind(Registries.f_256798_, ModMenus::register);
        this.bind(Registries.f_279569_, ModTabs::register);

        EVENT_BUS.addListener((FMLCommonSetupEvent event) -> {
            AnimalArmorTrims.init();
        });

        MinecraftForge.EVENT_BUS.addListener((AddReloadListenerEvent event) -> {
            event.addListener(new ResourceReloadListener());
        });

        // Checked at runtime so that the client class, which refers to Minecraft, is only
        // constructed on the client distribution.
        if (FMLLoader.getDist() == Dist.CLIENT) {
            new AnimalArmorTrimsClientForge(modBus);
        }
    }

    /**
     * The listener fires for the RegisterEvent of every registry, and the key check limits it to
     * one. Source then receives a callback that registers each supplied value and id under that
     * key, wrapping the value in a supplier that returns the same instance.
     */
    public <T> void bind(ResourceKey<Registry<T>> resourceKey, Consumer<BiConsumer<T, ResourceLocation>> source) {
        EVENT_BUS.addListener((RegisterEvent event) -> {
            if (resourceKey.equals(event.getRegistryKey())) {
                source.accept((t, rl) -> event.register(resourceKey, rl, () -> t));
            }
        });
    }

    /**
     * Its prepare and apply steps do nothing, so its only effect is a named entry among the reload
     * listeners.
     */
    public static class ResourceReloadListener extends SimplePreparableReloadListener<Void> {

        @Override
        public String m_7812_() {
            return AnimalArmorTrims.identifier("animal_armor_trims").toString();
        }

        @Override
        protected void m_5787_(Void object, ResourceManager resourceManager, ProfilerFiller profiler) {
        }

        @Override
        protected Void m_5944_(ResourceManager resourceManager, ProfilerFiller profiler) {
            return null;
        }
    }

}
