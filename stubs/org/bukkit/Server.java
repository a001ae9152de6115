// Stand-in for a Bukkit server: loads the plugin, then plays logins and chat from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return this.pluginManager;
    }

    /** Enables the main class of plugin.yml, whose lines Properties reads. */
    public void loadPlugin() throws Exception {
        final Properties description = new Properties();
        // plugin.yml is read here with Properties, which handles only flat "key: value" lines,
        // unlike Bukkit, which parses the file as YAML.
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        final JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    /**
     * Plays logins and chat from standard input; Bukkit's Server is an interface with no such
     * method.
     */
    public static void main(final String[] args) throws Exception {
        final Server server = new Server();
        server.loadPlugin();
        final Map<String, Player> online = new HashMap<String, Player>();
        final Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            final String[] words = input.nextLine().trim().split("\\s+", 3);
            final String name = words.length > 1 ? words[1] : null;
            if (name != null && words[0].equals("login")) {
                final Player player = new Player(name, Arrays.asList(words.length > 2 ? words[2].split("\\s+") : new String[0]));
                final PlayerLoginEvent login = new PlayerLoginEvent(player);
                server.pluginManager.callEvent(login);
                if (login.getKickMessage() == null) {
                    online.put(name, player);
                }
                System.out.println(name + (login.getKickMessage() == null ? " joined" : " was kicked: " + login.getKickMessage()));
            } else if (words.length < 3 || !words[0].equals("chat") || !online.containsKey(name)) {
                System.out.println("Use: login NAME [PERMISSION...] | chat ONLINE-NAME MESSAGE");
            } else {
                final Player player = online.get(name);
                final PlayerChatEvent event = new PlayerChatEvent(player, words[2]);
                server.pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    System.out.println("<" + name + "> " + words[2]);
                }
                for (final String message : player.getMessages()) {
                    System.out.println("to " + name + ": " + message);
                }
                player.getMessages().clear();
            }
        }
    }
}
