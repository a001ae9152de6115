// Stand-in for Bukkit's PluginManager: registers listeners and calls their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<Listener>();

    public void registerEvents(final Listener listener, final JavaPlugin plugin) {
        this.listeners.add(listener);
    }

    /** Runs each @EventHandler method whose parameter takes the event, in priority order. */
    public void callEvent(final Object event) throws ReflectiveOperationException {
        for (final EventPriority priority : EventPriority.values()) {
            for (final Listener listener : this.listeners) {
                for (final Method method : listener.getClass().getMethods()) {
                    final EventHandler handler = method.getAnnotation(EventHandler.class);
                    if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)) {
                        // An exception from a handler escapes here wrapped in
                        // InvocationTargetException, unlike Bukkit, which logs it and goes on to
                        // the other handlers.
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }
}
