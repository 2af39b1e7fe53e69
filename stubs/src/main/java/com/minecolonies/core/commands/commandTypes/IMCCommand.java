// Stand-in for MineColonies' IMCCommand.
package com.minecolonies.core.commands.commandTypes;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;

public interface IMCCommand extends Command<CommandSourceStack> {
    String getName();

    default LiteralArgumentBuilder<CommandSourceStack> build() {
        // Runs the command with no precondition check, unlike MineColonies.
        return LiteralArgumentBuilder.<CommandSourceStack>literal(getName()).executes(this);
    }
}
