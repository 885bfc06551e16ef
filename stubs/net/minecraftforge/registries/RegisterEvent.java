// Stand-in for Forge's RegisterEvent: it keeps what is registered to its registry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {

    private final ResourceKey<? extends Registry<?>> registryKey;
    public final Map<ResourceLocation, Object> registered = new HashMap<>();

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    /**
     * Ignores this key, unlike Forge's, which registers only when it equals the event's registry.
     */
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
        registered.put(name, valueSupplier.get());
    }
}
