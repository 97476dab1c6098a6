// Stand-in for Minecraft (intermediary names, as Fabric runs it): NbtHelper.
package net.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.NbtUtils;

public final class class_2512 {
    private class_2512() {}

    /** toBlockPos: the int entries X, Y and Z. */
    public static class_2338 method_10691(class_2487 tag) {
        BlockPos pos = NbtUtils.m_129239_(tag);
        return new class_2338(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }
}
