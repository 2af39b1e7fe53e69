package com.vallarix.multicolony.mixin;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Patches the {@code home} command args for multi-colony.
 *
 * <p>After the {@code home} literal is built, appends an optional integer
 * argument {@code id} (at least 1) reusing the same executor as the literal,
 * so a bare {@code home} still parses.
 */
@Mixin(targets = "com.minecolonies.core.commands.commandTypes.IMCCommand")
public interface MixinIMCCommand {

    /**
     * At RETURN the literal is fully built, so the argument is added after MineColonies' own
     * children.
     */
    @Inject(method = "build", remap = false, at = @At("RETURN"))
    private static void mmAppendHomeId(CallbackInfoReturnable<LiteralArgumentBuilder<CommandSourceStack>> cir) {
        final LiteralArgumentBuilder<CommandSourceStack> builder = cir.getReturnValue();
        // build runs for every command. Only the "home" literal is changed, and a null result is
        // left alone.
        if (builder == null || !"home".equals(builder.getLiteral())) {
            return;
        }
        // integer(1) rejects ids below 1 at parse time.
        final RequiredArgumentBuilder<CommandSourceStack, ?> homeIdArg = RequiredArgumentBuilder.argument(
                "id",
                IntegerArgumentType.integer(1));
        // Shares the literal's executor, so "home <id>" reaches onExecute, where the id is read.
        homeIdArg.executes(builder.getCommand());
        builder.then(homeIdArg);
    }
}
