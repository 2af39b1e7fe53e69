// Stand-in for MineColonies' ColonyManager: colonies in founding order, each claiming 64 blocks on x and z.
package com.minecolonies.core.colony;

import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.IColonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ColonyManager implements IColonyManager {
    public static final ColonyManager INSTANCE = new ColonyManager();

    private final List<IColony> colonies = new ArrayList<>();

    @Override
    public IColony getIColony(Level world, BlockPos pos) {
        return first(world.dimension(), colony -> Math.abs(colony.getCenter().x() - pos.x()) <= 64
                && Math.abs(colony.getCenter().z() - pos.z()) <= 64);
    }

    @Override
    public List<IColony> getIColonies(Level world) {
        return colonies.stream().filter(colony -> colony.getDimension().equals(world.dimension())).toList();
    }

    @Override
    public List<IColony> getAllColonies() { return List.copyOf(colonies); }

    @Override
    public IColony getIColonyByOwner(Level world, Player owner) {
        return first(world.dimension(), colony -> owner.getUUID().equals(colony.getPermissions().getOwner()));
    }

    @Override
    public IColony getColonyByDimension(int id, ResourceKey<Level> dimension) {
        return first(dimension, colony -> colony.getID() == id);
    }

    @Override
    public IColony createColony(Level world, BlockPos pos, Player owner, String name) {
        IColony colony = new Colony(getIColonies(world).size() + 1, world.dimension(), pos, owner.getUUID());
        colonies.add(colony);
        return colony;
    }

    private IColony first(ResourceKey<Level> dimension, Predicate<IColony> test) {
        return colonies.stream().filter(colony -> colony.getDimension().equals(dimension) && test.test(colony))
                .findFirst().orElse(null);
    }
}
