// Stand-in for MineColonies' Colony: a colony founded at a town hall.
package com.minecolonies.core.colony;

import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.permissions.IPermissions;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record Colony(int getID, ResourceKey<Level> getDimension, BlockPos getCenter, UUID owner) implements IColony {
    @Override
    public IPermissions getPermissions() { return () -> owner; }

    @Override
    public long getDistanceSquared(BlockPos pos) { return getCenter.distSqr(pos); }
}
