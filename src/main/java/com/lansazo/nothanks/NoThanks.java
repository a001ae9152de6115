/*
 * Rejects logins whose display name contains a blocked word, and cancels chat messages that do,
 * also catching lookalike spellings of each word. onEnable loads the word list before registering
 * the two handlers, so the list is filled before any event is checked. Both handlers skip players
 * holding the evade permission and otherwise call flagged, which lowercases the text and searches
 * it for each word and its variants from formTypes.
 */
package com.lansazo.nothanks;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class NoThanks extends JavaPlugin implements Listener {
    
    /*
     * Resources. 
     */
    private static final String CONFIGURATION = "plugins/NoThanks/nothanks.words";
    
    private static final String PERMISSION_EVADE = "nothanks.evade";
    
    /**
     * Each pair maps a lowercase letter to one lookalike character; i, l, a and d have two entries
     * each, so each of them yields two variants.
     */
    private static final char[][] convert = {
        {'o', '0'},
        {'i', '1'},
        {'l', '1'},
        {'t', '+'},
        {'e', '3'},
        {'i', '!'},
        {'l', '!'},
        {'s', '$'},
        {'a', '&'},
        {'a', '@'},
        {'c', '('},
        {'d', ')'},
        {'d', '0'}
    };
    
    /*
     * Checks the string for whether it contains 
     * any characters included in convert and returns
     * a list of variants in which each such character
     * is replaced by one of its lookalikes.
     * 
     * @return List
     */
    private static List<String> formTypes(final String block) {
        // For old: o matches one pair and l and d two each, so flagged becomes o, l, l, d, d and
        // the result is 0ld, o1d, o!d, o1d, o!d, ol), ol0, ol), ol0. Each variant swaps every copy
        // of one letter for one lookalike and never mixes substitutions.
        final ArrayList<String> types = new ArrayList<String>();
        final ArrayList<Character> flagged = new ArrayList<Character>();
        for (final char c : block.toCharArray()) {
            for (final char[] pair : convert) {
                if (pair[0] == c) {
                    flagged.add(c);
                }
            }
        }
        for (final char c : flagged) {
            for (final char[] pair : convert) {
                if (pair[0] != c) {
                    continue;
                }
                types.add(block.replace(Character.toString(c), Character.toString(pair[1])));
            }
        }
        return types;
    }
    
    /*
     * Configuration object.
     */
    private final Configuration configuration = Configuration.getConfiguration(CONFIGURATION);
    
    @Override
    public void onEnable() {
        this.configuration.load();
        this.getServer().getPluginManager().registerEvents(this, this);
    }
    
    /**
     * Method checks parameter for 
     * blocked words
     *
     * @return boolean
     */
    private boolean flagged(final String source) {
        // Words are stored lowercased, so lowercasing the text makes the match ignore case;
        // contains matches anywhere, even inside a longer word. An empty word list returns false.
        final String text = source.toLowerCase();
        boolean flagged = false;
        for (final String word : this.configuration.getLines()) {
            if (text.contains(word)) {
                flagged = true;
                break;
            }
            for (final String type : formTypes(word)) {
                if (!text.contains(type)) {
                    continue;
                }
                flagged = true;
            }
        }
        return flagged;
    }
    
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerLogin(final PlayerLoginEvent e) {
        // Players with this permission can evade the blocked words.
        if(e.getPlayer().hasPermission(PERMISSION_EVADE)) {
            return;
        }
        if(!this.flagged(e.getPlayer().getDisplayName())) {
            return;
        }
        // KICK_OTHER refuses the login and shows the given text to the player.
        e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "Username contains blocked words!");
    }
    
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerChat(final PlayerChatEvent e) {
        // Players with this permission can evade the blocked words.
        if(e.getPlayer().hasPermission(PERMISSION_EVADE)) {
            return;
        }
        if(!this.flagged(e.getMessage())) {
            return;
        }
        // Cancelling stops the message from being delivered, and only the sender sees the notice.
        e.setCancelled(true);
        e.getPlayer().sendMessage(ChatColor.RED + "Please refrain from using blocked words!");
    }
}
