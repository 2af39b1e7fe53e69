/*
 * Server-side teleports for the home command. homeTeleportNearest picks the closest owned colony
 * in the player's current world through OwnedColonies.getClosestOwned. teleportOwned looks a
 * colony up by id in the current dimension and admits only its owner or a server operator. Both
 * report failure with the same colonyidnotfound message and pass the actual move to
 * TeleportHelper.
 */
package com.vallarix.multicolony.teleport;

import com.vallarix.multicolony.colony.OwnedColonies;
import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.IColonyManager;
import com.minecolonies.api.util.MessageUtils;
import com.minecolonies.core.util.TeleportHelper;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * Teleports a player to their nearest owned colony or to a specified colony id.
 *
 * <p>Called from {@link com.vallarix.multicolony.mixin.MixinCommandHomeTeleport}.
 */
public final class MultiColonyTeleport {

    private MultiColonyTeleport() {}

    public static void homeTeleportNearest(final ServerPlayer player) {
        final UUID owner = player.getUUID();
        // Only colonies in the player's current level are searched, so owned colonies in other
        // dimensions are never chosen here.
        final @Nullable IColony colony = OwnedColonies.getClosestOwned(
                player.level(), owner, player.blockPosition());
        if (colony == null) {
            MessageUtils.format("com.minecolonies.command.colonyidnotfound").sendTo(player);
            return;
        }
        TeleportHelper.colonyTeleport(player, colony);
    }

    public static void teleportOwned(final ServerPlayer player, final int colonyId) {
        final IColony colony = IColonyManager.getInstance().getColonyByDimension(
                colonyId, player.level().dimension());
        if (colony == null) {
            MessageUtils.format("com.minecolonies.command.colonyidnotfound").sendTo(player);
            return;
        }
        // Anyone other than an owner or an operator gets the same not-found message as for a
        // missing id.
        final boolean isOwner = colony.getPermissions().getOwner().equals(player.getUUID());
        // getServer() is checked for null first; with no server the player counts as a
        // non-operator.
        final boolean isOp    = player.getServer() != null
                && player.getServer().getPlayerList().isOp(player.getGameProfile());
        if (!isOwner && !isOp) {
            MessageUtils.format("com.minecolonies.command.colonyidnotfound").sendTo(player);
            return;
        }
        // Teleports by id and dimension, after the lookup above showed that the colony exists in
        // this dimension.
        TeleportHelper.colonyTeleportByID(player, colonyId, player.level().dimension());
    }
}
