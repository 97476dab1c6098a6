// Stand-in for Minecraft (intermediary names, as Fabric runs it): ClientPlayerEntity, with its position and main-hand stack.
package net.minecraft;

public record class_746(class_243 method_19538, class_1799 method_6047) {}
