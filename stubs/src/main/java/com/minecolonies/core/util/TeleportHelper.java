// Stand-in for MineColonies' TeleportHelper.
package com.minecolonies.core.util;

import com.minecolonies.api.colony.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public final class TeleportHelper {
    public static void colonyTeleport(ServerPlayer player, IColony colony) {
        player.teleportTo(player.getServer().getLevel(colony.getDimension()), colony.getCenter());
    }

    public static void colonyTeleportByID(ServerPlayer player, int id, ResourceKey<Level> dimension) {
        colonyTeleport(player, IColonyManager.getInstance().getColonyByDimension(id, dimension));
    }
}
