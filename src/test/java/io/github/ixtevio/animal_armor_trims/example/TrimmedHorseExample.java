/*
 * Boots the mod once on these stubs, then learns which texture it draws a horse's armor trim with.
 * load must come first: it fills the tag, the resources and the player, builds the mod and posts
 * the registry, setup, reload and join events in turn. horse then makes a horse whose armor
 * carries the named trim, and render runs the mixin's injected method with a model that records
 * its buffer instead of drawing.
 */
package io.github.ixtevio.animal_armor_trims.example;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.github.ixtevio.animal_armor_trims.AnimalArmorTrimsForge;
import io.github.ixtevio.animal_armor_trims.mixin.ForgeHorseArmorLayerMixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HorseModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.RegisterEvent;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Plays the host (Forge, the game and Mixin) so that the mod runs here. Arguments: material:pattern, or material for untrimmed armor.
public class TrimmedHorseExample {

    // horse armor in the trimmable_armor item tag, as the mod's data puts it
    public static final Item HORSE_ARMOR = new HorseArmorItem();

    /**
     * Null until the first load, then the one mod that every caller shares.
     */
    private static AnimalArmorTrimsForge mod;

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        for (String arg : args) {
            ResourceLocation texture = render(horse(HORSE_ARMOR, arg));
            System.out.println(arg + ": " + (texture == null ? "no trim drawn" : "trim drawn with " + texture));
        }
    }

    // Forge's part, once: constructs the mod as FML does and posts what Forge posts
    public static AnimalArmorTrimsForge load() {
        // Later calls return here, so the mod is not built twice and its listeners are not added
        // to the static buses again.
        if (mod != null) {
            return mod;
        }
        ItemTags.f_265942_.values.add(HORSE_ARMOR);
        Minecraft minecraft = Minecraft.m_91087_();
        // Maps a location to /assets/<namespace>/<path> on the classpath and answers an empty
        // Resource only if that file exists, e.g.
        // animal_armor_trims:textures/trims/horse/coast_iron.png looks for
        // /assets/animal_armor_trims/textures/trims/horse/coast_iron.png.
        minecraft.resourceManager = location -> Optional.ofNullable(TrimmedHorseExample.class.getResource("/assets/" + location.m_135827_() + "/" + location.m_135815_())).map(url -> new Resource());
        minecraft.f_91074_ = new LocalPlayer();
        // Set before the mod is built, so a side check made during construction sees the client.
        FMLLoader.dist = Dist.CLIENT;

        // The events below reach the mod only through listeners it adds while being built, so
        // construction must come before them.
        mod = new AnimalArmorTrimsForge();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // One RegisterEvent per key, posted in this order to every listener on the mod bus.
        for (ResourceKey<? extends Registry<?>> registry : List.of(Registries.f_256747_, Registries.f_256939_, Registries.f_256913_, Registries.f_256890_, Registries.f_256922_, Registries.f_256798_, Registries.f_279569_)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        // Reload listeners go on the game bus, not the mod bus.
        AddReloadListenerEvent reload = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(reload);
        reload.getListeners().forEach(listener -> System.out.println("reload listener: " + listener.m_7812_()));
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(minecraft.f_91074_));
        return mod;
    }

    // the game's part: a horse wearing the item, with the trim that "material:pattern" names
    public static Horse horse(Item item, String trim) {
        ItemStack armor = new ItemStack(item);
        // E.g. "gold:coast" gives material gold and pattern minecraft:coast, while "gold" or
        // "a:b:c" split into one or three parts and leave the stack without a tag.
        String[] parts = trim.split(":");
        if (parts.length == 2) {
            CompoundTag tag = new CompoundTag();
            // The pattern always lands in the minecraft namespace, whatever the argument.
            tag.put("Trim", new ArmorTrim(() -> new TrimMaterial(parts[0]), () -> new TrimPattern(new ResourceLocation("minecraft", parts[1]))));
            armor.setTag(tag);
        }
        return new Horse(armor);
    }

    /**
     * Only carries the render type it was asked for, so its texture can be read back.
     */
    private record Buffer(RenderType renderType) implements VertexConsumer {
    }

    // Mixin's part: the layer's injected method after render; gives the texture that the model was drawn with, or null
    public static ResourceLocation render(Horse horse) throws ReflectiveOperationException {
        // A one-slot array lets the anonymous model hand the buffer out.
        Buffer[] drawnInto = new Buffer[1];
        HorseModel<Horse> model = new HorseModel<>() {
            @Override
            public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
                // The cast holds because the buffer source passed below makes only Buffers.
                drawnInto[0] = (Buffer) consumer;
            }
        };
        ForgeHorseArmorLayerMixin layer = new ForgeHorseArmorLayerMixin();
        // The mixin draws with the model in this field, so it is set by reflection before the
        // injected method runs.
        Field shadow = ForgeHorseArmorLayerMixin.class.getDeclaredField("f_117017_");
        shadow.setAccessible(true);
        shadow.set(layer, model);
        // Runs each @Inject method with render's arguments plus a CallbackInfo; getDeclaredMethods
        // has no fixed order, so several such methods would run in any order.
        for (Method method : ForgeHorseArmorLayerMixin.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Inject.class)) {
                method.setAccessible(true);
                method.invoke(layer, new PoseStack(), (MultiBufferSource) Buffer::new, 15728880, horse, 0F, 0F, 0F, 0F, 0F, 0F, new CallbackInfo("render", false));
            }
        }
        // Null when nothing was drawn, otherwise the texture of the last buffer drawn into.
        return drawnInto[0] == null ? null : drawnInto[0].renderType().texture;
    }
}
