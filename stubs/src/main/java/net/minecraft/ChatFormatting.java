// Stand-in for Minecraft (Mojang names, as Forge runs it): the text formattings the mod uses.
package net.minecraft;

public enum ChatFormatting { GREEN, BOLD, GRAY, RED }
