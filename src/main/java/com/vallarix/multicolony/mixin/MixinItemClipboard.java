/*
 * Binds a clipboard that has no colony id before the clipboard's window opens.
 * SpatialColonyResolver picks the colony at the player's block position, or else the player's
 * nearest owned colony in that world, and its id and dimension are written onto the stack.
 */
package com.vallarix.multicolony.mixin;

import com.vallarix.multicolony.client.SpatialColonyResolver;
import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.items.component.ColonyId;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Before the clipboard window opens, binds an unbound clipboard to the colony at the
 * player's position, or else the closest owned colony.
 */
@Mixin(targets = "com.minecolonies.core.items.ItemClipboard")
public class MixinItemClipboard {

    /**
     * This injection is not cancellable, so the original openWindow always runs afterward and sees
     * any id written here.
     */
    @Inject(method = "openWindow", at = @At("HEAD"), remap = false)
    private static void mmPreBind(final ItemStack stack, final Level world,
                                  final Player player,
                                  final CallbackInfo ci) {
        // An existing binding is kept, so a bound clipboard is never rebound as the player moves
        // between colonies.
        if (ColonyId.readFromItemStack(stack).hasColonyId()) {
            return;
        }
        final IColony resolved = SpatialColonyResolver.resolve(world, player, player.blockPosition());
        // With no colony here and none owned in this world, the stack is left unbound.
        if (resolved != null) {
            new ColonyId(resolved.getID(), resolved.getDimension()).writeToItemStack(stack);
        }
    }
}
