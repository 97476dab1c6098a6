// Stand-in for Minecraft (intermediary names, as Fabric runs it): BlockState; the mod only passes it on.
package net.minecraft;

public class class_2680 {}
