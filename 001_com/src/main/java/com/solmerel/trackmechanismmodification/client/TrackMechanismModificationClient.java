/*
 * Draws a HUD guide while the player holds a tagged track item that carries a stored start
 * selection, telling them whether the current target makes a right-angle bend. Client init
 * registers a HUD callback, and each frame onRenderHud polls Ctrl+X to flip a static visibility
 * flag. When the guide is visible, it reads the start from the main-hand stack and takes the
 * hovered position from TrackConnectingUtil, or the player's block if there is none. It then runs
 * the right-angle test and passes everything to renderGuideInfo for drawing. The two static
 * booleans are read and written only from that render callback.
 */
package com.solmerel.trackmechanismmodification.client;

import com.solmerel.trackmechanismmodification.util.TrackConnectingUtil;
import com.simibubi.create.AllTags;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class TrackMechanismModificationClient implements ClientModInitializer {

    /**
     * Starts hidden and is flipped each time Ctrl+X is newly pressed.
     */
    private static boolean showGuide = false;
    /**
     * The X key's state on the previous frame, so holding Ctrl+X down toggles the guide once
     * rather than every frame.
     */
    private static boolean wasXPressed = false;

    @Override
    public void onInitializeClient() {
        // The tick delta is ignored; the guide depends only on current key, player and stack
        // state.
        HudRenderCallback.EVENT.register((guiGraphics, tickDelta) -> onRenderHud(guiGraphics));
    }

    /**
     * Returns null unless there is a player and the main-hand stack is a tagged track with a
     * stored selection. Any exception also gives null, so the guide hides for that frame instead
     * of breaking HUD rendering.
     */
    private static TrackConnectingUtil.ConnectingFrom getConnectingFrom() {
        try {
            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null)
                return null;

            class_1799 mainHand = mc.field_1724.method_6047();
            if (!AllTags.AllBlockTags.TRACKS.matches(mainHand))
                return null;

            return TrackConnectingUtil.read(mainHand);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True only for same-height targets whose X and Z offsets have equal nonzero size. Start
     * (0,64,0) and hover (5,64,-5) give dx=5, dz=-5, dy=0, so true; hover (5,64,3) is false. dx !=
     * 0 rules out the start block itself, and with equal magnitudes dz is then nonzero too.
     */
    private static boolean isPerfectRightAngle(class_2338 startPos, class_2338 hoveringPos) {
        if (startPos == null || hoveringPos == null)
            return false;
        int dx = hoveringPos.method_10263() - startPos.method_10263();
        int dz = hoveringPos.method_10260() - startPos.method_10260();
        int dy = hoveringPos.method_10264() - startPos.method_10264();
        return dy == 0 && dx != 0 && Math.abs(dx) == Math.abs(dz);
    }

    private static void onRenderHud(class_332 guiGraphics) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null)
            return;

        // Keys are polled straight from the GLFW window each frame instead of through key events.
        long window = mc.method_22683().method_4490();
        boolean ctrlDown = class_3675.method_15987(window, GLFW.GLFW_KEY_LEFT_CONTROL) || class_3675.method_15987(window, GLFW.GLFW_KEY_RIGHT_CONTROL);
        boolean xDown = class_3675.method_15987(window, GLFW.GLFW_KEY_X);

        // The toggle test runs before the showGuide check, so Ctrl+X still works while the guide
        // is hidden.
        if (ctrlDown && xDown && !wasXPressed) {
            showGuide = !showGuide;
        }
        // Updated on every frame, even without Ctrl, so X must be released and pressed again to
        // toggle a second time.
        wasXPressed = xDown;

        if (!showGuide)
            return;

        TrackConnectingUtil.ConnectingFrom connectingFrom = getConnectingFrom();
        if (connectingFrom == null)
            return;

        class_2338 startPos = connectingFrom.pos();
        class_2338 hoveringPos = TrackConnectingUtil.getHoveringPos();

        // When no hovered position can be read, this falls back to the player's own block position.
        if (hoveringPos == null) {
            hoveringPos = class_2338.method_49638(mc.field_1724.method_19538());
        }

        boolean canFormRightAngle = isPerfectRightAngle(startPos, hoveringPos);

        renderGuideInfo(guiGraphics, mc, startPos, hoveringPos, canFormRightAngle);
    }

    /**
     * Stacks four text lines from (5,5): the title, with a 14 px step after it, then the start
     * coordinates, the X/Z offset and a status line, each 12 px apart. For offset (5,-5) the
     * status shows r=5, taken from |dx|.
     */
    private static void renderGuideInfo(class_332 guiGraphics, class_310 mc, class_2338 startPos, class_2338 hoveringPos, boolean canFormRightAngle) {
        // hoveringPos is not checked here because onRenderHud has already replaced a null value
        // with the player's position.
        if (startPos == null)
            return;

        int x = 5;
        int y = 5;

        class_2561 title = class_2561.method_43470("直角弯引导 [放置中]").method_27695(class_124.field_1060, class_124.field_1067);
        guiGraphics.method_51439(mc.field_1772, title, x, y, 0x00FF00, true);
        y += 14;

        class_2561 posText = class_2561.method_43470("起点: (" + startPos.method_10263() + ", " + startPos.method_10264() + ", " + startPos.method_10260() + ")").method_27692(class_124.field_1080);
        guiGraphics.method_51439(mc.field_1772, posText, x, y, 0xAAAAAA, true);
        y += 12;

        int dx = hoveringPos.method_10263() - startPos.method_10263();
        int dz = hoveringPos.method_10260() - startPos.method_10260();

        class_2561 hoverText = class_2561.method_43470("偏移: (" + dx + ", " + dz + ")").method_27692(class_124.field_1080);
        guiGraphics.method_51439(mc.field_1772, hoverText, x, y, 0xAAAAAA, true);
        y += 12;

        if (canFormRightAngle) {
            int radius = Math.abs(dx);
            class_2561 successText = class_2561.method_43470("✓ 完美直角弯! (r=" + radius + ")").method_27695(class_124.field_1060, class_124.field_1067);
            guiGraphics.method_51439(mc.field_1772, successText, x, y, 0x00FF00, true);
        } else {
            class_2561 failText = class_2561.method_43470("✗ 不是直角弯").method_27692(class_124.field_1061);
            guiGraphics.method_51439(mc.field_1772, failText, x, y, 0xFF5555, true);
        }
    }
}
