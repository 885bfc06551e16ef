// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Registries {

    /**
     * Bare keys told apart only by identity, unlike the game's, which carry the registry name.
     */
    public static final ResourceKey<Registry<Block>> f_256747_ = new ResourceKey<>();
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = new ResourceKey<>();
    public static final ResourceKey<Registry<Item>> f_256913_ = new ResourceKey<>();
    public static final ResourceKey<Registry<ParticleType<?>>> f_256890_ = new ResourceKey<>();
    public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = new ResourceKey<>();
    public static final ResourceKey<Registry<MenuType<?>>> f_256798_ = new ResourceKey<>();
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = new ResourceKey<>();
}
