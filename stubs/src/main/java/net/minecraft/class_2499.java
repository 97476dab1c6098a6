// Stand-in for Minecraft (intermediary names, as Fabric runs it): NbtList, the same list of doubles as the Mojang-named ListTag.
package net.minecraft;

import net.minecraft.nbt.ListTag;

public class class_2499 extends ListTag {
    public class_2499(double... values) {
        super(values);
    }

    /** getDouble: 0 past the end. */
    public double method_10611(int index) {
        return m_128772_(index);
    }
}
