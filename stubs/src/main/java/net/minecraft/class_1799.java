// Stand-in for Minecraft (intermediary names, as Fabric runs it): ItemStack, an item id with an optional NBT compound.
package net.minecraft;

public class class_1799 {
    public final String item;
    private final class_2487 nbt;

    public class_1799(String item, class_2487 nbt) {
        this.item = item;
        this.nbt = nbt;
    }

    /** getNbt: null when the stack has none. */
    public class_2487 method_7969() {
        return nbt;
    }
}
