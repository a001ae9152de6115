// Stand-in for Bukkit's PlayerLoginEvent: a player joining, let in unless a handler disallows it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

    public enum Result {
        KICK_OTHER
    }

    private final Player player;

    private String kickMessage;

    public PlayerLoginEvent(final Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return this.player;
    }

    public void disallow(final Result result, final String message) {
        this.kickMessage = message;
    }

    public String getKickMessage() {
        return this.kickMessage;
    }
}
