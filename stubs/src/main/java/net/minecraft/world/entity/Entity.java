// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private final UUID uuid;
    private Level level;
    private BlockPos position;

    public Entity(UUID uuid, Level level, BlockPos position) {
        this.uuid = uuid;
        teleportTo(level, position);
    }

    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public BlockPos blockPosition() { return position; }

    /**
     * Only replaces the stored level and position, with no dimension change handling as in
     * Minecraft.
     */
    public void teleportTo(Level level, BlockPos position) {
        this.level = level;
        this.position = position;
    }
}
