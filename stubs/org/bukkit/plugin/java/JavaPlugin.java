// Stand-in for Bukkit's JavaPlugin: the class a server creates from plugin.yml and enables.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {

    private Server server;

    public final void init(final Server server) {
        this.server = server;
    }

    public Server getServer() {
        return this.server;
    }

    public void onEnable() {
    }
}
