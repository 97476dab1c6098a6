// Stand-in for Minecraft (Mojang names, as Forge runs it): ItemStack, an item id with an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public final String item;
    private CompoundTag tag;

    public ItemStack(String item) {
        this.item = item;
    }

    /** getTag: null when the stack has none. */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** setTag */
    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }
}
