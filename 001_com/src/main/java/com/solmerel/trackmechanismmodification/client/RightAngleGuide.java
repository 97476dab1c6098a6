/*
 * Client-only HUD overlay that runs after each GUI render. It polls Ctrl+X to toggle a guide on
 * and off. While the guide is on and the main-hand item carries a track connection start, it draws
 * the start position and the horizontal offset to the hovered block. It also shows whether the two
 * positions lie on an exact 45-degree diagonal at the same height. The hovered position is read by
 * reflection from a static field of Create's TrackPlacement, with a fallback when that read yields
 * nothing. The toggle flag and the previous X key state are static and are changed only by the
 * render handler.
 */
package com.solmerel.trackmechanismmodification.client;

import com.solmerel.trackmechanismmodification.TrackMechanismModification;
import com.solmerel.trackmechanismmodification.util.TrackConnectingFromHelper;
import com.mojang.blaze3d.platform.InputConstants;
import com.simibubi.create.AllTags;
import com.simibubi.create.content.trains.track.TrackPlacement;

import java.lang.reflect.Field;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = TrackMechanismModification.MODID,
        bus = Mod.EventBusSubscriber.Bus.FORGE,
        value = Dist.CLIENT)
public class RightAngleGuide {

    private static boolean showGuide = false;
    private static boolean wasXPressed = false;
    /**
     * Resolved once in the static block below; it stays null if the field is absent or cannot be
     * made accessible, and getHoveringPos then returns null.
     */
    private static Field hoveringPosField = null;

    static {
        try {
            hoveringPosField = TrackPlacement.class.getDeclaredField("hoveringPos");
            hoveringPosField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * 获取玩家主手上的 Connecting-From（轨道方块位置）。
     * 返回记录 null 表示没有有效的连接起点。
     */
    private static TrackConnectingFromHelper.ConnectingFrom getConnectingFrom() {
        // Any exception here is swallowed and reported as null, so the overlay just draws nothing
        // for that frame.
        try {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null)
                return null;

            ItemStack mainHand = mc.f_91074_.m_21205_();
            // Only stacks matching Create's TRACKS tag are asked for a connection start.
            if (!AllTags.AllBlockTags.TRACKS.matches(mainHand))
                return null;

            return TrackConnectingFromHelper.get(mainHand);
        } catch (Exception ignored) {
        }
        return null;
    }

    private static BlockPos getHoveringPos() {
        try {
            if (hoveringPosField == null)
                return null;
            // The value is read with a null receiver, which suits a static field; any failure,
            // such as a wrong type, is caught and gives null.
            return (BlockPos) hoveringPosField.get(null);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Example: start (0,64,0) and hover (3,64,-3) give dx=3, dz=-3, dy=0, so the result is true.
     * Hover (3,65,-3) fails on dy, and hover equal to the start fails because dx != 0 rules out a
     * zero offset.
     */
    private static boolean isPerfectRightAngle(BlockPos startPos, BlockPos hoveringPos) {
        if (startPos == null || hoveringPos == null)
            return false;

        int dx = hoveringPos.m_123341_() - startPos.m_123341_();
        int dz = hoveringPos.m_123343_() - startPos.m_123343_();
        int dy = hoveringPos.m_123342_() - startPos.m_123342_();

        // X 和 Z 偏移量绝对值必须相等（完美45度对角线），且 Y 轴偏移为 0
        return dy == 0 && dx != 0 && Math.abs(dx) == Math.abs(dz);
    }

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();

        if (mc.f_91074_ == null || mc.f_91073_ == null) {
            return;
        }

        // 检测 Ctrl+X 快捷键切换显示状态
        // 这里用按键状态轮询的方式，按下时只切换一次
        long window = mc.m_91268_().m_85439_();
        boolean ctrlDown = InputConstants.m_84830_(window, GLFW.GLFW_KEY_LEFT_CONTROL)
                || InputConstants.m_84830_(window, GLFW.GLFW_KEY_RIGHT_CONTROL);
        boolean xDown = InputConstants.m_84830_(window, GLFW.GLFW_KEY_X);

        // The guide toggles only on the frame where X goes from up to down with Ctrl held, so
        // holding both keys toggles it once. wasXPressed follows X every frame whether or not Ctrl
        // is down, so pressing Ctrl after X is already down does not toggle.
        if (ctrlDown && xDown && !wasXPressed) {
            showGuide = !showGuide;
        }
        wasXPressed = xDown;

        if (!showGuide) {
            return;
        }

        // 获取轨道连接起点（ConnectingFrom 的位置）
        TrackConnectingFromHelper.ConnectingFrom connectingFrom = getConnectingFrom();
        if (connectingFrom == null) {
            return; // 没有连接起点，不渲染
        }

        BlockPos startPos = connectingFrom.pos();
        BlockPos hoveringPos = getHoveringPos();
        if (hoveringPos == null) {
            // Fallback derived from mc.f_91074_, so an offset is still shown when the reflected
            // field is unavailable or unset.
            hoveringPos = BlockPos.m_274446_(mc.f_91074_.m_20182_());
        }

        boolean canFormRightAngle = isPerfectRightAngle(startPos, hoveringPos);
        renderGuideInfo(event, mc, startPos, hoveringPos, canFormRightAngle);
    }

    private static void renderGuideInfo(RenderGuiEvent.Post event, Minecraft mc,
            BlockPos startPos, BlockPos hoveringPos,
            boolean canFormRightAngle) {
        if (startPos == null)
            return;

        // Text is anchored near the top-left corner; the title is followed by a 14-pixel step and
        // each later line by a 12-pixel step.
        int x = 5;
        int y = 5;
        Component title = Component.m_237113_("直角弯引导 [放置中]").m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
        event.getGuiGraphics().m_280614_(mc.f_91062_, title, x, y, 0x00FF00, true);

        y += 14;
        Component posText = Component.m_237113_("起点: (" + startPos.m_123341_() + ", " + startPos.m_123342_() + ", " + startPos.m_123343_() + ")")
                .m_130940_(ChatFormatting.GRAY);
        event.getGuiGraphics().m_280614_(mc.f_91062_, posText, x, y, 0xAAAAAA, true);

        y += 12;
        // Only X and Z offsets are shown, although a Y difference alone is enough to make the
        // verdict fail.
        int dx = hoveringPos.m_123341_() - startPos.m_123341_();
        int dz = hoveringPos.m_123343_() - startPos.m_123343_();
        Component hoverText = Component.m_237113_("偏移: (" + dx + ", " + dz + ")")
                .m_130940_(ChatFormatting.GRAY);
        event.getGuiGraphics().m_280614_(mc.f_91062_, hoverText, x, y, 0xAAAAAA, true);

        y += 12;
        if (canFormRightAngle) {
            // On a valid diagonal |dx| equals |dz|, so an offset of (3, -3) is shown as r=3.
            int radius = Math.abs(dx);
            Component successText = Component.m_237113_("✓ 完美直角弯! (r=" + radius + ")")
                    .m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
            event.getGuiGraphics().m_280614_(mc.f_91062_, successText, x, y, 0x00FF00, true);
        } else {
            Component failText = Component.m_237113_("✗ 不是直角弯")
                    .m_130940_(ChatFormatting.RED);
            event.getGuiGraphics().m_280614_(mc.f_91062_, failText, x, y, 0xFF5555, true);
        }
    }
}
