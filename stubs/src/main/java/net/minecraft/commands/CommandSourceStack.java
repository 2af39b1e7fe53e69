// Stand-in for Minecraft's CommandSourceStack: who runs a command, a player or the console (null).
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

public record CommandSourceStack(Entity entity) {
    public Entity getEntity() { return entity; }
}
