/*
 * Reads the ConnectingFrom compound kept in an item stack's tag into a record of a position plus
 * axis, normal and end vectors, and lets callers remove that entry again; both methods use the
 * same key.
 */
package com.solmerel.trackmechanismmodification.util;

import net.createmod.catnip.math.VecHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * 读取/清除铁轨连接锚点的 helper。
 */
public final class TrackConnectingFromHelper {

    private static final String KEY = "ConnectingFrom";

    private TrackConnectingFromHelper() {}

    public record ConnectingFrom(BlockPos pos, Vec3 axis, Vec3 normal, Vec3 end) {}

    /**
     * Returns null if the tag is absent, if it has no ConnectingFrom compound, or if that compound
     * lacks a Pos compound; the three vectors are read without such checks.
     */
    public static ConnectingFrom get(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // 10 = compound tag type
        if (tag == null || !tag.m_128425_(KEY, 10)) {
            return null;
        }
        CompoundTag from = tag.m_128469_(KEY);
        if (!from.m_128425_("Pos", 10)) {
            return null;
        }
        BlockPos pos = NbtUtils.m_129239_(from.m_128469_("Pos"));
        // 6 = double tag type
        Vec3 axis = VecHelper.readNBT(from.m_128437_("Axis", 6));
        Vec3 end = VecHelper.readNBT(from.m_128437_("End", 6));
        Vec3 normal = VecHelper.readNBT(from.m_128437_("Normal", 6));
        // The record's order is pos, axis, normal, end, which differs from the order the vectors
        // are read.
        return new ConnectingFrom(pos, axis, normal, end);
    }

    /**
     * A stack without a tag is left untouched.
     */
    public static void remove(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null)
            return;
        tag.m_128473_(KEY);
        if (tag.m_128456_())
            stack.m_41751_(null);
    }
}
