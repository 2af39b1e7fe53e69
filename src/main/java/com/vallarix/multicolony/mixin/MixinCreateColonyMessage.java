package com.vallarix.multicolony.mixin;

import com.vallarix.multicolony.colony.OwnedColonies;
import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.IColonyManager;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Allows players to create new colonies while they already own one, up to the
 * configured per-player limit.
 *
 * <p>MineColonies' {@code CreateColonyMessage.onExecute()} blocks colony
 * creation when {@code getIColonyByOwner != null}. This mixin redirects that
 * owner lookup so it returns null while the player is below the limit,
 * allowing the original code flow to proceed.
 */
@Mixin(targets = "com.minecolonies.core.network.messages.server.CreateColonyMessage")
public class MixinCreateColonyMessage {

    /**
     * Redirects the {@code getIColonyByOwner} call in {@code onExecute} so it
     * returns null for players who may still found a colony.
     */
    @Redirect(
        method = "onExecute",
        remap = false,
        at = @At(value = "INVOKE",
                 target = "com.minecolonies.api.colony.IColonyManager"
                        + ".getIColonyByOwner"
                        + "(Lnet/minecraft/world/level/Level;"
                        + "Lnet/minecraft/world/entity/player/Player;)"
                        + "Lcom/minecolonies/api/colony/IColony;")
    )
    private static IColony redirectOwnerCheck(
            IColonyManager instance, Level world,
            Player player) {
        // canFoundNew returns true when maxColoniesPerPlayer < 0 (unlimited).
        // If it returns false the limit has been reached → let vanilla block it.
        if (OwnedColonies.canFoundNew(world, player)) {
            // Below the limit, or when unlimited, the lookup reports no colony. onExecute's
            // existing-colony check then passes and creation continues. Example: with limit 2, an
            // owner of 1 gets null.
            return null;
        }
        // At the limit the real lookup result is returned, so onExecute's own check decides. The
        // limit counts colonies in every dimension, not only this world, so where the player owns
        // none here (or none at all, with limit 0) a blank colony stands in for it.
        final IColony owned = instance.getIColonyByOwner(world, player);
        return owned != null ? owned : OwnedColonies.BLANK_COLONY;
    }
}
