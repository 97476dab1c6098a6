// Stand-in for Minecraft (Mojang names, as Forge runs it): CompoundTag, named NBT values of types 3 (int),
// 6 (double), 9 (list of doubles) and 10 (compound).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    /** For the launcher and tests: an Integer, Double, ListTag or CompoundTag. */
    public CompoundTag put(String key, Object value) {
        entries.put(key, value);
        return this;
    }

    /** contains(key, type) */
    public boolean m_128425_(String key, int type) {
        Object value = entries.get(key);
        int found = value instanceof Integer ? 3 : value instanceof Double ? 6 : value instanceof ListTag ? 9
                : value instanceof CompoundTag ? 10 : 0;
        return found == type;
    }

    /** getCompound: an empty one when there is none. */
    public CompoundTag m_128469_(String key) {
        return entries.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    /** getList: an empty one when there is no list of that element type. */
    public ListTag m_128437_(String key, int type) {
        return entries.get(key) instanceof ListTag list && type == 6 ? list : new ListTag();
    }

    int getInt(String key) {
        return entries.get(key) instanceof Integer value ? value : 0;
    }

    /** remove */
    public void m_128473_(String key) {
        entries.remove(key);
    }

    /** isEmpty */
    public boolean m_128456_() {
        return entries.isEmpty();
    }
}
