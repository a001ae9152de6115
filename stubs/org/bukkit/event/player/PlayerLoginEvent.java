// Stand-in for Bukkit's PlayerLoginEvent: a player joining the server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

    private final Player player;

    public PlayerLoginEvent(final Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return this.player;
    }
}
