// Stand-in for Minecraft's Horse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.item.ItemStack;

public class Horse {

    private final ItemStack armor;

    public Horse(ItemStack armor) {
        this.armor = armor;
    }

    public ItemStack m_30722_() {
        return armor;
    }
}
