// Stand-in for Minecraft (Mojang names, as Forge runs it): the client's level; the mod only checks that one is loaded.
package net.minecraft.client.multiplayer;

public class ClientLevel {}
