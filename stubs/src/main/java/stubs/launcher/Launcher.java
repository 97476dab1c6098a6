// Part of the launchers (the host's side): what the Forge and Fabric launchers share. A world is set up
// from ITEM PX PY PZ [SX SY SZ [HX HY HZ]], keys are held for one HUD frame, and what it drew is read back.
package stubs.launcher;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import org.lwjgl.glfw.GLFW;

public abstract class Launcher {
    /** The player at P holds one ITEM; S is its ConnectingFrom selection, H the hovered block. */
    public void world(String... args) {
        double[] numbers = Arrays.stream(args, 1, args.length).mapToDouble(Double::parseDouble).toArray();
        int[] start = numbers.length >= 6 ? blocks(numbers, 3) : null;
        int[] hover = numbers.length >= 9 ? blocks(numbers, 6) : null;
        world(args[0], numbers, start, hover);
    }

    private static int[] blocks(double[] numbers, int from) {
        return Arrays.stream(numbers, from, from + 3).mapToInt(n -> (int) n).toArray();
    }

    protected abstract void world(String item, double[] player, int[] start, int[] hover);

    /** The selection as Create stores it on the stack: compound Pos with int X, Y, Z; double lists Axis, Normal, End. */
    protected static <C extends CompoundTag> C selection(int[] s, Supplier<C> compound, Function<double[], ListTag> list) {
        C pos = compound.get(), from = compound.get(), tag = compound.get();
        pos.put("X", s[0]).put("Y", s[1]).put("Z", s[2]);
        from.put("Pos", pos).put("Axis", list.apply(new double[] {1, 0, 0})).put("Normal", list.apply(new double[] {0, 1, 0}))
                .put("End", list.apply(new double[] {s[0] + 0.5, s[1], s[2] + 0.5}));
        tag.put("ConnectingFrom", from);
        return tag;
    }

    /** Holds the keys for one HUD frame; gives each text drawn, in order. */
    public List<String> frame(int... keys) {
        for (int key : keys) key(key, true);
        List<Drawn> drawn = render();
        for (int key : keys) key(key, false);
        return drawn.stream().map(Drawn::toString).toList();
    }

    protected abstract void key(int key, boolean down);

    /** One HUD frame: what was drawn in it. */
    protected abstract List<Drawn> render();

    /** The hud run: the world from the arguments, then one frame with Ctrl+X held. */
    public List<String> hud(String... args) {
        world(args);
        List<String> drawn = frame(GLFW.GLFW_KEY_LEFT_CONTROL, GLFW.GLFW_KEY_X);
        return drawn.isEmpty() ? List.of("nothing drawn") : drawn;
    }

    /** Runs a launch, letting the mod log and printing what the launch gives, in UTF-8 whatever the locale. */
    static void print(Callable<List<String>> launch) throws Exception {
        System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        launch.call().forEach(out::println);
    }
}
