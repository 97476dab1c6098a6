// Stand-in for Minecraft (Mojang names, as Forge runs it): Font; it keeps what is drawn with it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import stubs.launcher.Drawn;

public class Font {
    public final List<Drawn> drawn = new ArrayList<>();
}
