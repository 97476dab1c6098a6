/*
 * Draws an optional on-screen guide while a track item is being connected from a start point. On
 * every HUD frame, onRenderHud first polls Ctrl and X to toggle the guide. It then reads the start
 * point from the main-hand stack through getConnectingFrom and compares it with the hovered
 * position, or the player's own position if nothing is hovered. renderGuideInfo prints the start,
 * the X/Z offset and whether isPerfectRightAngle accepts it. Two static flags carry state between
 * frames.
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
import net.minecraft.class_3675;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class TrackMechanismModificationClient implements ClientModInitializer {

    /**
     * Kept across frames and flipped only by the Ctrl+X press edge in onRenderHud.
     */
    private static boolean showGuide = false;  // 默认关闭
    /**
     * Holds last frame's X state, so one press toggles once instead of on every frame the key
     * stays down.
     */
    private static boolean wasXPressed = false;

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((poseStack, tickDelta) -> onRenderHud(poseStack));
    }

    /**
     * Returns null if there is no player, the main-hand stack is not in the tracks tag, or reading
     * it throws, and the caller then draws nothing.
     */
    private static TrackConnectingUtil.ConnectingFrom getConnectingFrom() {
        try {
            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null) return null;

            class_1799 mainHand = mc.field_1724.method_6047();
            if (!AllTags.AllBlockTags.TRACKS.matches(mainHand)) return null;

            return TrackConnectingUtil.read(mainHand);
        } catch (Exception ignored) {}

        return null;
    }

    /**
     * Example: start (0,64,0) and hover (5,64,-5) give dx=5, dz=-5, dy=0, so true; hover (5,64,4)
     * or (0,64,0) gives false.
     */
    private static boolean isPerfectRightAngle(class_2338 startPos, class_2338 hoveringPos) {
        if (startPos == null || hoveringPos == null) return false;

        int dx = hoveringPos.method_10263() - startPos.method_10263();
        int dz = hoveringPos.method_10260() - startPos.method_10260();
        int dy = hoveringPos.method_10264() - startPos.method_10264();

        // 完美弯轨条件：
        // 1. 高度差必须为0
        // 2. 水平偏移不为0，且X与Z方向距离相等（精确1:1:0）
        return dy == 0 && dx != 0 && Math.abs(dx) == Math.abs(dz);
    }

    private static void onRenderHud(class_4587 poseStack) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        // 按住 Ctrl + X 切换显示/隐藏（查询按键状态）
        long window = mc.method_22683().method_4490();
        boolean ctrlDown = class_3675.method_15987(window, GLFW.GLFW_KEY_LEFT_CONTROL)
                || class_3675.method_15987(window, GLFW.GLFW_KEY_RIGHT_CONTROL);
        boolean xDown = class_3675.method_15987(window, GLFW.GLFW_KEY_X);

        if (ctrlDown && xDown && !wasXPressed) {
            showGuide = !showGuide;
        }
        // Updated before the showGuide check so press edges are still tracked while the guide is
        // hidden; holding X and then pressing Ctrl does not toggle.
        wasXPressed = xDown;

        if (!showGuide) return;

        TrackConnectingUtil.ConnectingFrom connectingFrom = getConnectingFrom();
        if (connectingFrom == null) return;

        class_2338 startPos = connectingFrom.pos();
        class_2338 hoveringPos = TrackConnectingUtil.getHoveringPos();

        // With nothing hovered, the player's current block position stands in as the target.
        if (hoveringPos == null) {
            hoveringPos = new class_2338(mc.field_1724.method_19538());
        }

        boolean canFormRightAngle = isPerfectRightAngle(startPos, hoveringPos);

        // 渲染坐标信息
        renderGuideInfo(poseStack, mc, startPos, hoveringPos, canFormRightAngle);
    }

    private static void renderGuideInfo(class_4587 poseStack, class_310 mc, class_2338 startPos, class_2338 hoveringPos, boolean canFormRightAngle) {
        // Skips drawing when the connecting record has no start position.
        if (startPos == null) return;

        int x = 5;
        int y = 5;

        // 渲染标题
        class_2561 title = class_2561.method_43470("直角弯引导 [放置中]").method_27695(class_124.field_1060, class_124.field_1067);
        mc.field_1772.method_30881(poseStack, title, x, y, 0x00FF00);
        // Each drawn line moves y down so the next text sits below it in the top-left corner.
        y += 14;

        // 渲染起点坐标
        class_2561 posText = class_2561.method_43470("起点: (" + startPos.method_10263() + ", " + startPos.method_10264() + ", " + startPos.method_10260() + ")")
                .method_27692(class_124.field_1080);
        mc.field_1772.method_30881(poseStack, posText, x, y, 0xAAAAAA);
        y += 12;

        // 渲染悬停点相对起点的偏移
        int dx = hoveringPos.method_10263() - startPos.method_10263();
        int dz = hoveringPos.method_10260() - startPos.method_10260();
        // Only dx and dz are shown, although the check also requires dy to be zero.
        class_2561 hoverText = class_2561.method_43470("偏移: (" + dx + ", " + dz + ")")
                .method_27692(class_124.field_1080);
        mc.field_1772.method_30881(poseStack, hoverText, x, y, 0xAAAAAA);
        y += 12;

        // 渲染直角弯状态
        if (canFormRightAngle) {
            // dx and dz have equal magnitude here, so either gives the radius: offset (5,-5)
            // prints r=5.
            int radius = Math.abs(dx);
            class_2561 successText = class_2561.method_43470("✓ 完美直角弯! (r=" + radius + ")")
                    .method_27695(class_124.field_1060, class_124.field_1067);
            mc.field_1772.method_30881(poseStack, successText, x, y, 0x00FF00);
        } else {
            class_2561 failText = class_2561.method_43470("✗ 不是直角弯")
                    .method_27692(class_124.field_1061);
            mc.field_1772.method_30881(poseStack, failText, x, y, 0xFF5555);
        }
    }
}
