// Stand-in for MineColonies' IColonyManager.
package com.minecolonies.api.colony;

import com.minecolonies.core.colony.ColonyManager;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface IColonyManager {
    static IColonyManager getInstance() { return ColonyManager.INSTANCE; }

    IColony getIColony(Level world, BlockPos pos);

    List<IColony> getIColonies(Level world);

    List<IColony> getAllColonies();

    IColony getIColonyByOwner(Level world, Player owner);

    IColony getColonyByDimension(int id, ResourceKey<Level> dimension);

    IColony createColony(Level world, BlockPos pos, Player owner, String name);
}
