// Stand-in for Minecraft's server: its levels by dimension, player list and command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, Level> levels = new HashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

    public Level getLevel(ResourceKey<Level> dimension) { return levels.computeIfAbsent(dimension, Level::new); }

    public PlayerList getPlayerList() { return playerList; }

    public CommandDispatcher<CommandSourceStack> getCommands() { return commands; }
}
