// Stand-in for Minecraft (Mojang names, as Forge runs it): NbtUtils.
package net.minecraft.nbt;

import net.minecraft.core.BlockPos;

public final class NbtUtils {
    private NbtUtils() {}

    /** readBlockPos: the int entries X, Y and Z. */
    public static BlockPos m_129239_(CompoundTag tag) {
        return new BlockPos(tag.getInt("X"), tag.getInt("Y"), tag.getInt("Z"));
    }
}
