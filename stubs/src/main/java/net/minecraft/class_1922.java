// Stand-in for Minecraft (intermediary names, as Fabric runs it): BlockView; the mod only passes it on.
package net.minecraft;

public interface class_1922 {}
