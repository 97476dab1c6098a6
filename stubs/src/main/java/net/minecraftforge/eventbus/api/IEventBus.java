// Stand-in for Forge's event bus: IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Listens to the event type that the listener takes. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Listens with the class's static @SubscribeEvent methods. */
    void register(Class<?> type);

    /** Hands the event to every listener of its type. */
    void post(Event event);
}
