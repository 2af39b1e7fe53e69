// Stand-in for MineColonies' ItemClipboard.
package com.minecolonies.core.items;

import com.minecolonies.api.colony.*;
import com.minecolonies.api.items.component.ColonyId;
import com.minecolonies.api.util.MessageUtils;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemClipboard {
    /**
     * Sends a chat message instead of opening the clipboard window.
     */
    public static void openWindow(ItemStack stack, Level world, Player player) {
        ColonyId id = ColonyId.readFromItemStack(stack);
        IColony colony = id.hasColonyId() ? IColonyManager.getInstance().getColonyByDimension(id.id(), id.dimension()) : null;
        (colony == null ? MessageUtils.format("com.minecolonies.clipboard.needcolony")
                : MessageUtils.format("com.minecolonies.clipboard.open", colony.getID(), colony.getDimension())).sendTo(player);
    }
}
