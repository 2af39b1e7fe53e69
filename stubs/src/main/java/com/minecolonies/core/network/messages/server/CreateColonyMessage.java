// Stand-in for MineColonies' CreateColonyMessage.
package com.minecolonies.core.network.messages.server;

import com.minecolonies.api.colony.IColonyManager;
import com.minecolonies.api.util.MessageUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

public record CreateColonyMessage(BlockPos townHall, String colonyName) {
    /**
     * Refuses only when the player already owns a colony in this world; MineColonies also checks
     * the town hall block.
     */
    public void onExecute(ServerPlayer player) {
        IColonyManager manager = IColonyManager.getInstance();
        (manager.getIColonyByOwner(player.level(), player) != null
                ? MessageUtils.format("com.minecolonies.colony.create.ownsalready")
                : MessageUtils.format("com.minecolonies.colony.created",
                        manager.createColony(player.level(), townHall, player, colonyName).getID())).sendTo(player);
    }
}
