// Stand-in for Create: AllTags, of which the mod uses the tracks tag.
package com.simibubi.create;

import java.util.Set;
import net.minecraft.class_1799;
import net.minecraft.world.item.ItemStack;

public class AllTags {
    public enum AllBlockTags {
        TRACKS("create:track");

        private final Set<String> items;

        AllBlockTags(String... items) {
            this.items = Set.of(items);
        }

        public boolean matches(ItemStack stack) {
            return items.contains(stack.item);
        }

        public boolean matches(class_1799 stack) {
            return items.contains(stack.item);
        }
    }
}
