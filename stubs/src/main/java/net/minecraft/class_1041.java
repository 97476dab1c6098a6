// Stand-in for Minecraft (intermediary names, as Fabric runs it): Window, known by its handle.
package net.minecraft;

public record class_1041(long method_4490) {}
