// Stand-in for Minecraft (intermediary names, as Fabric runs it): NbtCompound, the same store as the Mojang-named CompoundTag.
package net.minecraft;

import net.minecraft.nbt.CompoundTag;

public class class_2487 extends CompoundTag {
    /** contains(key, type) */
    public boolean method_10573(String key, int type) {
        return m_128425_(key, type);
    }

    /** getCompound: an empty one when there is none. */
    public class_2487 method_10562(String key) {
        return m_128469_(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    /** getList: an empty one when there is no list of that element type. */
    public class_2499 method_10554(String key, int type) {
        return m_128437_(key, type) instanceof class_2499 list ? list : new class_2499();
    }
}
