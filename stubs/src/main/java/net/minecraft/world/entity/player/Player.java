// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final GameProfile gameProfile;
    private final List<String> messages = new ArrayList<>();

    public Player(GameProfile gameProfile, Level level, BlockPos position) {
        super(gameProfile.id(), level, position);
        this.gameProfile = gameProfile;
    }

    public GameProfile getGameProfile() { return gameProfile; }
    /**
     * Only stores the text, where Minecraft's server player sends it to the client.
     */
    public void sendSystemMessage(String message) { messages.add(message); }
    public List<String> getMessages() { return messages; }
}
