// Stand-in for Minecraft (Mojang names, as Forge runs it): the local player, with its position and main-hand stack.
package net.minecraft.client.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public record LocalPlayer(Vec3 m_20182_, ItemStack m_21205_) {}
