// Stand-in for Bukkit's Listener: a class whose event handlers can be registered.
package org.bukkit.event;

public interface Listener {
}
