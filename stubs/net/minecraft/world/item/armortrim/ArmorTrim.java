// Stand-in for Minecraft's ArmorTrim: an item's trim is the one that its "Trim" tag holds.
package net.minecraft.world.item.armortrim;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record ArmorTrim(Holder<TrimMaterial> m_266210_, Holder<TrimPattern> m_266429_) {

    /**
     * This ignores registryAccess. Minecraft decodes the Trim tag through it.
     */
    public static Optional<ArmorTrim> m_266285_(RegistryAccess registryAccess, ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.get("Trim") instanceof ArmorTrim trim ? Optional.of(trim) : Optional.empty();
    }
}
