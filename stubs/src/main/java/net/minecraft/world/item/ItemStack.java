// Stand-in for Minecraft's ItemStack: an item's data components by name.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemStack {
    public final Map<String, Object> components = new HashMap<>();
}
