package com.vallarix.multicolony.colony;

import com.vallarix.multicolony.Config;
import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.IColonyManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Utility class for managing colonies owned by a player.
 *
 * <p>MineColonies' built-in {@code IColonyManager.getIColonyByOwner()} only
 * returns <em>one</em> colony; this class enumerates all of them.
 *
 * <p>No client-only imports. Safe to load on a dedicated server.
 */
public final class OwnedColonies {

    /** Reported by an owner lookup at the limit where the player owns no colony in that world. */
    public static final IColony BLANK_COLONY = (IColony) Proxy.newProxyInstance(IColony.class.getClassLoader(),
            new Class<?>[] {IColony.class}, (proxy, method, args) -> null);

    private OwnedColonies() {}

    /**
     * @return every colony in the given world owned by {@code owner}.
     */
    public static List<IColony> getByOwner(final Level world, final UUID owner) {
        // A fresh list on each call. It is empty when the owner has no colony in this world.
        final List<IColony> out = new ArrayList<>();
        for (final IColony colony : IColonyManager.getInstance().getIColonies(world)) {
            // Objects.equals avoids a null dereference when a colony reports no owner.
            if (Objects.equals(colony.getPermissions().getOwner(), owner)) {
                out.add(colony);
            }
        }
        return out;
    }

    /**
     * @return the total number of colonies (across all dimensions) owned by
     *         {@code owner}.
     */
    public static long countByOwner(final UUID owner) {
        long count = 0;
        // Counts colonies in every dimension, unlike getByOwner, so the limit is global per
        // player.
        for (final IColony colony : IColonyManager.getInstance().getAllColonies()) {
            if (Objects.equals(colony.getPermissions().getOwner(), owner)) count++;
        }
        return count;
    }

    /**
     * Check if a player is allowed to found a new colony.
     *
     * <p>If {@code Config.MAX_COLONIES_PER_PLAYER} is zero or more, this limits how
     * many colonies any one player can own. Set to -1 (default) for no limit
     * (unlimited colonies per player).
     *
     * @return {@code true} if the player can start a new colony,
     *         {@code false} if they've reached their limit across all dimensions.
     */
    public static boolean canFoundNew(final Level world, final Player player) {
        final int max = Config.MAX_COLONIES_PER_PLAYER.get();
        if (max < 0) return true;  // unlimited
        // Example: with max 3, an owner of 2 may found, but an owner of 3 may not. With max 0 this
        // is always false.
        return countByOwner(player.getUUID()) < max;
    }

    /**
     * Get the closest colony owned by the player to a given position.
     * Useful when teleporting to the nearest colony.
     *
     * @return the nearest colony, or {@code null} if none found.
     */
    @Nullable
    public static IColony getClosestOwned(final Level world, final UUID owner, final BlockPos pos) {
        IColony closest = null;
        // Starts at the largest value so any colony beats it. With no owned colonies this returns
        // null. On equal distances the first colony found is kept.
        long best = Long.MAX_VALUE;
        for (final IColony colony : getByOwner(world, owner)) {
            // Squared distance keeps the same ordering as true distance without a square root.
            final long d = colony.getDistanceSquared(pos);
            if (d < best) { best = d; closest = colony; }
        }
        return closest;
    }
}
