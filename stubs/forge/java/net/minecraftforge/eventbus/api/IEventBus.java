// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus: delivers events to the
// @SubscribeEvent methods of registered classes (static methods) and objects (instance methods).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private record Listener(Object target, Method method) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    public boolean post(Event event) {
        // Listeners run in registration order even after cancellation, unlike Forge, which orders
        // them by priority and skips canceled events unless receiveCanceled is set.
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method.invoke(listener.target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + listener.method + " failed", e.getCause());
                }
            }
        }
        return event.isCanceled();
    }
}
