// Stand-in for Minecraft (Mojang names, as Forge runs it): Direction, of which the mod uses the axes.
package net.minecraft.core;

public final class Direction {
    private Direction() {}

    public enum Axis { X, Y, Z }
}
