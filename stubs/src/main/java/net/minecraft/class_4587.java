// Stand-in for Minecraft (intermediary names, as Fabric runs it): MatrixStack; the 1.19 draw calls only pass it on.
package net.minecraft;

public class class_4587 {}
