// Stand-in for MineColonies' GetColonyInfoMessage.
package com.minecolonies.core.network.messages.server;

import com.minecolonies.api.colony.IColonyManager;
import com.minecolonies.api.util.MessageUtils;

import net.minecraft.server.level.ServerPlayer;

public class GetColonyInfoMessage {
    public void onExecute(ServerPlayer player) {
        boolean owns = IColonyManager.getInstance().getIColonyByOwner(player.level(), player) != null;
        MessageUtils.format(owns ? "com.minecolonies.colony.info.ownsalready" : "com.minecolonies.colony.info.cancreate")
                .sendTo(player);
    }
}
