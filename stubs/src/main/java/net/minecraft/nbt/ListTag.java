// Stand-in for Minecraft (Mojang names, as Forge runs it): ListTag, here a list of doubles (type 6).
package net.minecraft.nbt;

public class ListTag {
    private final double[] values;

    public ListTag(double... values) {
        this.values = values;
    }

    /** getDouble: 0 past the end. */
    public double m_128772_(int index) {
        return index >= 0 && index < values.length ? values[index] : 0.0;
    }
}
