// Stand-in for Minecraft's ResourceKey: a registry entry named by its location.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
    @Override
    public String toString() { return location; }
}
