// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

public class ItemStack {
    public final Map<String, Object> components = new HashMap<>();
}
