/*
 * Checks that reading a track stack's ConnectingFrom entry gives null without a position, and that
 * removing it drops the whole tag only when nothing else is left.
 */
package com.solmerel.trackmechanismmodification.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class TrackConnectingFromHelperTest {
    static ItemStack track(CompoundTag tag) {
        ItemStack stack = new ItemStack("create:track");
        stack.m_41751_(tag);
        return stack;
    }

    @Test
    void getNeedsPos() {
        // Only Axis is set and there is no position entry, so get returns null.
        CompoundTag from = new CompoundTag().put("Axis", new ListTag(1, 0, 0));
        assertNull(TrackConnectingFromHelper.get(track(new CompoundTag().put("ConnectingFrom", from))));
    }

    @Test
    void removeDropsOnlyAnEmptiedTag() {
        ItemStack alone = track(new CompoundTag().put("ConnectingFrom", new CompoundTag()));
        TrackConnectingFromHelper.remove(alone);
        // ConnectingFrom was the only entry, so the stack ends with no tag at all.
        assertNull(alone.m_41783_());

        ItemStack shared = track(new CompoundTag().put("ConnectingFrom", new CompoundTag()).put("Other", 1));
        TrackConnectingFromHelper.remove(shared);
        // Under the stub's codes, type 10 is a compound and type 3 is an int; the int entry
        // survives.
        assertFalse(shared.m_41783_().m_128425_("ConnectingFrom", 10));
        assertTrue(shared.m_41783_().m_128425_("Other", 3));
    }
}
