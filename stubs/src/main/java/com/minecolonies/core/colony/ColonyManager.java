// Stand-in for MineColonies' ColonyManager and Colony.
package com.minecolonies.core.colony;

import com.minecolonies.api.colony.*;
import com.minecolonies.api.colony.permissions.IPermissions;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ColonyManager implements IColonyManager {
    public static final ColonyManager INSTANCE = new ColonyManager();

    private final List<IColony> colonies = new ArrayList<>();

    public IColony getIColony(Level world, BlockPos pos) {
        // A position counts as inside a colony when it is within 64 blocks of the centre on x and
        // z, not by the claimed chunks MineColonies uses.
        return first(world.dimension(), colony -> Math.abs(colony.getCenter().x() - pos.x()) <= 64
                && Math.abs(colony.getCenter().z() - pos.z()) <= 64);
    }

    public List<IColony> getIColonies(Level world) {
        return colonies.stream().filter(colony -> colony.getDimension().equals(world.dimension())).toList();
    }

    public List<IColony> getAllColonies() { return colonies; }

    public IColony getIColonyByOwner(Level world, Player owner) {
        return first(world.dimension(), colony -> owner.getUUID().equals(colony.getPermissions().getOwner()));
    }

    public IColony getColonyByDimension(int id, ResourceKey<Level> dimension) {
        return first(dimension, colony -> colony.getID() == id);
    }

    public IColony createColony(Level world, BlockPos pos, Player owner, String name) {
        colonies.add(new Colony(getIColonies(world).size() + 1, world.dimension(), pos, owner.getUUID()));
        return colonies.get(colonies.size() - 1);
    }

    private IColony first(ResourceKey<Level> dimension, Predicate<IColony> test) {
        return colonies.stream().filter(colony -> colony.getDimension().equals(dimension) && test.test(colony))
                .findFirst().orElse(null);
    }

    private record Colony(int getID, ResourceKey<Level> getDimension, BlockPos getCenter, UUID owner) implements IColony {
        public IPermissions getPermissions() { return () -> owner; }
        public long getDistanceSquared(BlockPos pos) { return getCenter.distSqr(pos); }
    }
}
