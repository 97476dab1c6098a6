/*
 * Reads and clears a track connection start point stored as a nested compound under one key of an
 * item stack's NBT tag; get decodes it into a record of block position plus axis, normal and end
 * vectors, and remove deletes the key.
 */
package com.solmerel.trackmechanismmodification.util;

import net.createmod.catnip.math.VecHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class TrackConnectingFromHelper {
    private static final String KEY = "ConnectingFrom";

    private TrackConnectingFromHelper() {
    }

    public static ConnectingFrom get(ItemStack heldItem) {
        CompoundTag tag = heldItem.m_41783_();
        // Tag type 10 is a compound, so a missing tag or a key of another type yields null.
        if (tag == null || !tag.m_128425_(KEY, 10)) {
            return null;
        }

        CompoundTag compound = tag.m_128469_(KEY);
        if (!compound.m_128425_("Pos", 10)) {
            return null;
        }

        BlockPos pos = NbtUtils.m_129239_(compound.m_128469_("Pos"));
        // Axis, End and Normal are read as double lists (type 6); only a missing Pos makes the
        // result null.
        Vec3 axis = VecHelper.readNBT(compound.m_128437_("Axis", 6));
        Vec3 end = VecHelper.readNBT(compound.m_128437_("End", 6));
        Vec3 normal = VecHelper.readNBT(compound.m_128437_("Normal", 6));
        return new ConnectingFrom(pos, axis, normal, end);
    }

    public static void remove(ItemStack heldItem) {
        CompoundTag tag = heldItem.m_41783_();
        if (tag == null) {
            return;
        }

        tag.m_128473_(KEY);
        // Once the key was the only entry, the stack is left with no tag at all rather than an
        // empty one.
        if (tag.m_128456_()) {
            heldItem.m_41751_(null);
        }
    }

    public record ConnectingFrom(BlockPos pos, Vec3 axis, Vec3 normal, Vec3 end) {
    }
}
