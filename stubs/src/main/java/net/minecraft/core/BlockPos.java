// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public long distSqr(BlockPos other) {
        long dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Minecraft prints BlockPos{x=…, y=…, z=…} instead.
     */
    public String toString() { return x + " " + y + " " + z; }
}
