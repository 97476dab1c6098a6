// Stand-in for Minecraft (Mojang names, as Forge runs it): the game window, known by its handle.
package com.mojang.blaze3d.platform;

public record Window(long m_85439_) {}
