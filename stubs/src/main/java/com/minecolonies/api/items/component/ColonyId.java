// Stand-in for MineColonies' ColonyId component.
package com.minecolonies.api.items.component;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record ColonyId(int id, ResourceKey<Level> dimension) {
    public static ColonyId readFromItemStack(ItemStack stack) {
        return stack.components.get("colony_id") instanceof ColonyId colonyId ? colonyId : new ColonyId(-1, null);
    }

    public boolean hasColonyId() { return id != -1; }
    public void writeToItemStack(ItemStack stack) { stack.components.put("colony_id", this); }
}
