// Stand-in for Bukkit's Player: a name, the permissions it holds, and the messages sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player {

    private final String name;

    private final List<String> permissions;

    private final List<String> messages = new ArrayList<String>();

    public Player(final String name, final List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getDisplayName() {
        return this.name;
    }

    public boolean hasPermission(final String permission) {
        return this.permissions.contains(permission);
    }

    public void sendMessage(final String message) {
        this.messages.add(message);
    }

    public List<String> getMessages() {
        return this.messages;
    }
}
