package com.vallarix.multicolony.client;

import com.vallarix.multicolony.colony.OwnedColonies;
import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.IColonyManager;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Pure-static spatial colony lookup.
 *
 * <p>Lookup order:
 * <ol>
 *   <li>The colony the colony manager reports at {@code pos}.</li>
 *   <li>Otherwise the closest colony in the world owned by the player.</li>
 *   <li>{@code null} if neither exists.</li>
 * </ol>
 */
public final class SpatialColonyResolver {

    private SpatialColonyResolver() {}

    @Nullable
    public static IColony resolve(final Level world, final Player player, final BlockPos pos) {
        // A colony covering pos wins even when the player does not own it.
        final IColony at = IColonyManager.getInstance().getIColony(world, pos);
        if (at != null) return at;   // single-colony path
        // Falls back to owned colonies in this world only. Colonies in other dimensions are never
        // returned.
        return OwnedColonies.getClosestOwned(world, player.getUUID(), pos);   // multi-colony path
    }
}
