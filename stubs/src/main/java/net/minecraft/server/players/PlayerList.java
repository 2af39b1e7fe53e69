// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.*;

public class PlayerList {
    private final Set<GameProfile> operators = new HashSet<>();

    public void op(GameProfile profile) { operators.add(profile); }
    /**
     * Here a profile counts as an operator only if both its id and name are equal, while
     * Minecraft's operator list matches by UUID alone.
     */
    public boolean isOp(GameProfile profile) { return operators.contains(profile); }
}
