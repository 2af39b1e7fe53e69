// Stand-in for MineColonies' CommandHomeTeleport.
package com.minecolonies.core.commands.colonycommands;

import com.minecolonies.api.colony.*;
import com.minecolonies.core.commands.commandTypes.IMCCommand;
import com.minecolonies.core.util.TeleportHelper;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class CommandHomeTeleport implements IMCCommand {
    public String getName() { return "home"; }
    public int run(CommandContext<CommandSourceStack> context) { return onExecute(context); }

    /**
     * Skips the config check MineColonies makes, and sends no message when no owned colony is
     * found.
     */
    static int onExecute(CommandContext<CommandSourceStack> context) {
        if (context.getSource().getEntity() instanceof ServerPlayer player) {
            IColony colony = IColonyManager.getInstance().getIColonyByOwner(player.level(), player);
            if (colony != null) {
                TeleportHelper.colonyTeleport(player, colony);
                return 1;
            }
        }
        return 0;
    }
}
