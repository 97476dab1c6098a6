// Stand-in for Minecraft (intermediary names, as Fabric runs it): ClientWorld; the mod only checks that one is loaded.
package net.minecraft;

public class class_638 {}
