// Stand-in for Bukkit's ChatColor: the colour code the plugin puts before a message.
package org.bukkit;

public final class ChatColor {

    public static final String RED = "\u00a7c";
}
