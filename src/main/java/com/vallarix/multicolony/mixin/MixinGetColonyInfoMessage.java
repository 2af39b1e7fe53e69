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
 * Applies the same owner-lookup redirect as {@link MixinCreateColonyMessage} to
 * {@code GetColonyInfoMessage.onExecute()}, so players below the colony limit
 * are not treated as already owning a colony.
 */
@Mixin(targets = "com.minecolonies.core.network.messages.server.GetColonyInfoMessage")
public class MixinGetColonyInfoMessage {

    /**
     * The target descriptor must match getIColonyByOwner(Level, Player) exactly; otherwise the
     * redirect finds no call site.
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
        // Uses the same rule as colony creation, so the info reply agrees with what creation will
        // allow.
        if (OwnedColonies.canFoundNew(world, player)) {
            return null;
        }
        // At the limit the real owner lookup passes through, or the blank colony where it finds none.
        final IColony owned = instance.getIColonyByOwner(world, player);
        return owned != null ? owned : OwnedColonies.BLANK_COLONY;
    }
}
