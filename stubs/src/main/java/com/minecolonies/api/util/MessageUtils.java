// Stand-in for MineColonies' MessageUtils.
package com.minecolonies.api.util;

import java.util.Arrays;
import java.util.stream.*;

import net.minecraft.world.entity.player.Player;

public final class MessageUtils {
    /**
     * Joins key and arguments into plain text, where MineColonies builds a translatable message.
     */
    public static MessageBuilder format(String key, Object... args) {
        return new MessageBuilder(Stream.concat(Stream.of(key), Arrays.stream(args).map(String::valueOf))
                .collect(Collectors.joining(" ")));
    }

    public record MessageBuilder(String text) {
        public void sendTo(Player player) { player.sendSystemMessage(text); }
    }
}
