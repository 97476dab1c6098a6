// Stand-in for Fabric API: HudRenderCallback in its Minecraft 1.20 form.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

public interface HudRenderCallback {
    /**
     * Walks the live list; Fabric rebuilds invokers.
     */
    Event<HudRenderCallback> EVENT = new Event<>(callbacks -> (drawContext, tickDelta) -> {
        for (HudRenderCallback callback : callbacks) callback.onHudRender(drawContext, tickDelta);
    });

    void onHudRender(class_332 drawContext, float tickDelta);
}
