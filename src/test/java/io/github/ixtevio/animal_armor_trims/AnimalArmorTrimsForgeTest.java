/*
 * Runs the mod on the host that TrimmedHorseExample imitates and checks the texture the horse
 * armor layer draws a trim with, the reload listener's name, when the client horse cache is
 * emptied, and that a registration reaches only its own registry's event. Every test instance
 * takes the mod from load, which boots it only once, so the buses, the item tag and the cache
 * carry over from test to test.
 */
package io.github.ixtevio.animal_armor_trims;

import static io.github.ixtevio.animal_armor_trims.example.TrimmedHorseExample.HORSE_ARMOR;
import static io.github.ixtevio.animal_armor_trims.example.TrimmedHorseExample.horse;
import static io.github.ixtevio.animal_armor_trims.example.TrimmedHorseExample.render;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.github.ixtevio.animal_armor_trims.example.TrimmedHorseExample;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

class AnimalArmorTrimsForgeTest {

    private final AnimalArmorTrimsForge mod = TrimmedHorseExample.load();

    /**
     * Expected texture of the coast pattern in a material: coast("iron") is
     * animal_armor_trims:textures/trims/horse/coast_iron.png.
     */
    private static ResourceLocation coast(String material) {
        return new ResourceLocation("animal_armor_trims", "textures/trims/horse/coast_" + material + ".png");
    }

    // drawing: ForgeHorseArmorLayerMixin

    @Test
    void trimIsDrawnWithTheTextureOfItsPatternAndMaterial() throws Exception {
        // render answers the texture that the mixin drew with, so this checks that both halves of
        // "iron:coast" reach the path.
        assertEquals(coast("iron"), render(horse(HORSE_ARMOR, "iron:coast")));
    }

    @Test
    void patternWithoutTextureFallsBackToTheCoastTextureOfEachMaterial() throws Exception {
        // Each listed material with dune trims must get its own coast texture, e.g. "gold:dune"
        // gives coast_gold.png.
        for (String material : List.of("amethyst", "copper", "diamond", "emerald", "gold", "iron", "lapis", "netherite", "quartz", "redstone")) {
            assertEquals(coast(material), render(horse(HORSE_ARMOR, material + ":dune")));
        }
    }

    @Test
    void nothingIsDrawnForUntrimmedArmorArmorOutsideTheTagOrItemsThatAreNotHorseArmor() throws Exception {
        // With no colon there is one part, so horse sets no Trim tag.
        assertNull(render(horse(HORSE_ARMOR, "gold")));
        // This new item is outside the tag, which load filled with HORSE_ARMOR only.
        assertNull(render(horse(new HorseArmorItem(), "gold:coast")));
        Item chestplate = new Item();
        // Puts a plain item in the tag, so only its not being horse armor can stop the draw; the
        // set is static, so the item stays there for later tests.
        ItemTags.f_265942_.values.add(chestplate);
        assertNull(render(horse(chestplate, "gold:coast")));
    }

    // loading: AnimalArmorTrimsForge and AnimalArmorTrimsClientForge

    @Test
    void reloadListenerIsAddedUnderItsName() {
        AddReloadListenerEvent event = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(event);
        // The stub's default name is the simple class name, so the expected id must come from the
        // mod's listener; one entry shows that each post adds one listener.
        assertEquals(List.of("animal_armor_trims:animal_armor_trims"), event.getListeners().stream().map(PreparableReloadListener::m_7812_).toList());
    }

    @Test
    void localPlayerJoiningALevelClearsTheCacheAndAnotherEntityDoesNot() throws Exception {
        // Drawing is expected to leave an entry, so the size checks below can tell a cleared cache
        // from one that was never filled.
        render(horse(HORSE_ARMOR, "gold:coast"));
        // A plain Entity, not the local player, must leave the cache as it is.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(new Entity()));
        assertNotEquals(0, AnimalArmorTrimsClient.HORSE_CACHE.size());
        // The LocalPlayer that load stored in Minecraft.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(Minecraft.m_91087_().f_91074_));
        assertEquals(0, AnimalArmorTrimsClient.HORSE_CACHE.size());
    }

    @Test
    void bindRoutesEntriesIntoTheRegisterEventOfTheirRegistryOnly() {
        Item item = new Item();
        ResourceLocation name = AnimalArmorTrims.identifier("item");
        mod.bind(Registries.f_256913_, register -> register.accept(item, name));
        RegisterEvent items = new RegisterEvent(Registries.f_256913_);
        RegisterEvent blocks = new RegisterEvent(Registries.f_256747_);
        FMLJavaModLoadingContext.get().getModEventBus().post(items);
        FMLJavaModLoadingContext.get().getModEventBus().post(blocks);
        // The stub RegisterEvent keeps whatever is registered, whatever its key, so the empty
        // block map shows that bind itself matches the registry.
        assertEquals(Map.of(name, item), items.registered);
        assertEquals(Map.of(), blocks.registered);
    }
}
