// Part of the launchers (the host's side): starts the client entrypoints as Fabric does and draws one HUD
// frame for ITEM PX PY PZ [SX SY SZ [HX HY HZ]]. The HudRenderCallback on the classpath decides the frame
// call: its 1.20 form takes a class_332, its 1.19 form a class_4587.
package stubs.launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.InputConstants;
import com.simibubi.create.content.trains.track.TrackPlacement;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Starts only the client entrypoints named in each fabric.mod.json, whereas Fabric runs every main
 * entrypoint first on a client. The player, level and hovered track position are then set by hand
 * before one HUD frame is drawn through HudRenderCallback.
 */
public final class FabricLauncher extends Launcher {
    /** Creates each client entrypoint named in a fabric.mod.json on the classpath and starts it. */
    public FabricLauncher() throws Exception {
        ClassLoader loader = FabricLauncher.class.getClassLoader();
        for (URL json : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(json.openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has("client")) continue;
                for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                    // Each entry is read as a plain class name. Fabric also accepts an object with
                    // value and adapter fields, which getAsString rejects here.
                    Class<?> type = loader.loadClass(entrypoint.getAsString());
                    ((ClientModInitializer) type.getConstructor().newInstance()).onInitializeClient();
                }
            }
        }
    }

    @Override
    protected void world(String item, double[] player, int[] start, int[] hover) {
        class_1799 stack = new class_1799(item, start == null ? null : selection(start, class_2487::new, class_2499::new));
        class_310 mc = class_310.method_1551();
        mc.field_1724 = new class_746(new class_243(player[0], player[1], player[2]), stack);
        mc.field_1687 = new class_638();
        TrackPlacement.hoveringPos = hover == null ? null : new class_2338(hover[0], hover[1], hover[2]);
    }

    @Override
    protected void key(int key, boolean down) {
        InputConstants.setKeyDown(class_310.method_1551().method_22683().method_4490(), key, down);
    }

    @Override
    protected List<Drawn> render() {
        class_310 mc = class_310.method_1551();
        mc.field_1772.drawn.clear();
        Method onHudRender = Arrays.stream(HudRenderCallback.class.getMethods())
                .filter(m -> m.getName().equals("onHudRender")).findFirst().orElseThrow();
        Object context = onHudRender.getParameterTypes()[0] == class_4587.class ? new class_4587() : new class_332();
        try {
            onHudRender.invoke(HudRenderCallback.EVENT.invoker(), context, 1f);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return mc.field_1772.drawn;
    }

    public static void main(String[] args) throws Exception {
        print(() -> new FabricLauncher().hud(args));
    }
}
