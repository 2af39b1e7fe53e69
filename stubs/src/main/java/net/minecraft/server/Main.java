// Stand-in for Minecraft's dedicated server main: runs the lines typed on standard input.
package net.minecraft.server;

import com.minecolonies.core.MineColonies;
import com.minecolonies.core.commands.colonycommands.CommandHomeTeleport;
import com.minecolonies.core.items.ItemClipboard;
import com.minecolonies.core.network.messages.server.*;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.vallarix.multicolony.MultiColonyMod;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.*;
import net.neoforged.fml.config.ModConfig;

/**
 * Unlike Minecraft's Main, which boots a dedicated server, this runs text lines against the stub
 * server.
 */
public final class Main {
    private final MinecraftServer server = new MinecraftServer();
    private final Map<String, ServerPlayer> players = new HashMap<>();
    private final Map<String, ItemStack> clipboards = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Path config = Path.of("config");
        ModLoader.load(config, MultiColonyMod.class);
        new ModContainer("minecolonies", config).registerConfig(ModConfig.Type.COMMON, MineColonies.getConfig().spec, "minecolonies");
        Main main = new Main();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            main.run(in.nextLine()).forEach(System.out::println);
        }
    }

    public Main() {
        server.getCommands().register(LiteralArgumentBuilder.<CommandSourceStack>literal("mc")
                .then(new CommandHomeTeleport().build()));
    }

    /**
     * Has no counterpart in Minecraft: a leading slash makes the console the sender, otherwise the
     * first word names a player made at 0 64 0 in the overworld, and the player's messages and
     * position end the output.
     */
    public List<String> run(String line) {
        List<String> out = new ArrayList<>();
        String[] w = (line.trim().startsWith("/") ? "- " + line : line).trim().split("\\s+");
        ServerPlayer player = w[0].equals("-") ? null : players.computeIfAbsent(w[0], name -> new ServerPlayer(server,
                new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name),
                server.getLevel(new ResourceKey<>("minecraft:overworld")), new BlockPos(0, 64, 0)));
        try {
            switch (w[1]) {
                case "tp" -> player.teleportTo(w.length > 4 ? server.getLevel(new ResourceKey<>(w[4])) : player.level(), at(w));
                case "op" -> server.getPlayerList().op(player.getGameProfile());
                case "found" -> new CreateColonyMessage(at(w), w[0]).onExecute(player);
                case "info" -> new GetColonyInfoMessage().onExecute(player);
                case "clipboard" -> ItemClipboard.openWindow(clipboards.computeIfAbsent(w[0], name -> new ItemStack()),
                        player.level(), player);
                default -> out.add("result " + server.getCommands().execute(line.substring(line.indexOf('/') + 1),
                        new CommandSourceStack(player)));
            }
        } catch (RuntimeException e) {
            out.add("error: " + e.getMessage());
        }
        if (player != null) {
            player.getMessages().forEach(message -> out.add(w[0] + " received " + message));
            player.getMessages().clear();
            out.add(w[0] + " is at " + player.blockPosition() + " in " + player.level().dimension());
        }
        return out;
    }

    private static BlockPos at(String[] w) { return new BlockPos(Integer.parseInt(w[2]), 64, Integer.parseInt(w[3])); }
}
