// Stand-in for MineColonies' IColony.
package com.minecolonies.api.colony;

import com.minecolonies.api.colony.permissions.IPermissions;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public interface IColony {
    int getID();

    ResourceKey<Level> getDimension();

    IPermissions getPermissions();

    BlockPos getCenter();

    long getDistanceSquared(BlockPos pos);
}
