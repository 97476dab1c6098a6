// Part of the launchers (the host's side): one text drawn on the HUD, as the stand-in draw calls record it.
package stubs.launcher;

import java.util.List;

public record Drawn(String text, List<?> styles, Number x, Number y, int colour, boolean shadow) {
    @Override
    public String toString() {
        return String.format("(%s, %s) #%06X%s %s %s", x, y, colour, shadow ? " shadow" : "", styles, text);
    }
}
