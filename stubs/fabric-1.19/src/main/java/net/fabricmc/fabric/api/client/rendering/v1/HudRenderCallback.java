// Stand-in for Fabric API: HudRenderCallback in its Minecraft 1.19 form.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

public interface HudRenderCallback {
    /**
     * Walks the live list; Fabric rebuilds invokers.
     */
    Event<HudRenderCallback> EVENT = new Event<>(callbacks -> (matrixStack, tickDelta) -> {
        for (HudRenderCallback callback : callbacks) callback.onHudRender(matrixStack, tickDelta);
    });

    void onHudRender(class_4587 matrixStack, float tickDelta);
}
