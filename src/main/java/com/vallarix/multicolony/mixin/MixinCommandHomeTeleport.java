package com.vallarix.multicolony.mixin;

import com.vallarix.multicolony.teleport.MultiColonyTeleport;
import com.minecolonies.api.util.MessageUtils;
import com.minecolonies.core.MineColonies;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces MineColonies {@code home [id]} handling. With an {@code id}, teleports to
 * that colony if the player owns it or is an operator.
 *
 * <p>When {@code id} is omitted, routes to
 * {@link MultiColonyTeleport#homeTeleportNearest} for the nearest owned colony.
 */
@Mixin(targets = "com.minecolonies.core.commands.colonycommands.CommandHomeTeleport")
public abstract class MixinCommandHomeTeleport {

    /**
     * Injects at HEAD and cancels on every path, so the original onExecute body never runs.
     */
    @Inject(method = "onExecute", at = @At("HEAD"), cancellable = true, remap = false)
    private static void mmHandleHome(CommandContext<CommandSourceStack> context,
                                     CallbackInfoReturnable<Integer> cir) {
        final var sender = context.getSource().getEntity();
        // Non-player sources such as the console get result 0 and no message.
        if (!(sender instanceof ServerPlayer player)) {
            cir.cancel();
            cir.setReturnValue(0);
            return;
        }
        // The original check is skipped, so MineColonies' server switch for the home command is
        // enforced here.
        if (!MineColonies.getConfig().getServer().canPlayerUseHomeTPCommand.get()) {
            MessageUtils.format("com.minecolonies.command.notenabledinconfig").sendTo(player);
            cir.cancel();
            cir.setReturnValue(0);
            return;
        }
        Integer id = null;
        try {
            // Brigadier throws when the argument was not parsed. A bare "home" therefore leaves id
            // null and goes to the nearest colony.
            id = context.getArgument("id", Integer.class);
        } catch (Exception ignored) {
            // the id argument is optional
        }
        if (id != null) {
            MultiColonyTeleport.teleportOwned(player, id);
        } else {
            MultiColonyTeleport.homeTeleportNearest(player);
        }
        cir.cancel();
        // Returns 1 once the request is dispatched, even if the teleport then refuses with a
        // message.
        cir.setReturnValue(1);
    }
}
