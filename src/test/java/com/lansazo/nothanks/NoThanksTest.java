/*
 * Checks word blocking end to end. Each test writes the words file, enables the plugin named in
 * plugin.yml, fires login and chat events through the plugin manager, and asserts on kick
 * messages, cancellation and the notices the player received. JUnit makes a new object for each
 * test, so servers and listeners never carry over, but the words file on disk does.
 */
package com.lansazo.nothanks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.junit.Test;

public class NoThanksTest {

    /**
     * Resolved against the working directory; every test except the header one overwrites it
     * through start.
     */
    private static final File WORDS = new File("plugins/NoThanks/nothanks.words");

    private final Server server = new Server();

    private void start(final String words) throws Exception {
        WORDS.getParentFile().mkdirs();
        Files.write(WORDS.toPath(), words.getBytes());
        this.server.loadPlugin();
    }

    private PlayerLoginEvent login(final String name, final String... permissions) throws Exception {
        final PlayerLoginEvent event = new PlayerLoginEvent(new Player(name, Arrays.asList(permissions)));
        this.server.getPluginManager().callEvent(event);
        return event;
    }

    private boolean chatCancelled(final Player player, final String message) throws Exception {
        final PlayerChatEvent event = new PlayerChatEvent(player, message);
        this.server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void enablingMakesMissingWordsFileWithHeader() throws Exception {
        WORDS.delete();
        this.server.loadPlugin();
        // The comparison is exact: the created file holds only the header line, with no trailing
        // newline.
        assertEquals("# List blocked words line by line.", new String(Files.readAllBytes(WORDS.toPath())));
    }

    @Test
    public void nameHoldingEntryIsKickedWhileBlankAndCommentLinesBlockNothing() throws Exception {
        // The entry "Bad" kicks "xbadx", so names are matched by substring and case is ignored;
        // "#good" and the blank line block nothing, and nothanks.evade skips the check.
        this.start("#good\n\nBad\n");
        assertEquals("Username contains blocked words!", this.login("xbadx").getKickMessage());
        assertNull(this.login("#good").getKickMessage());
        assertNull(this.login("xbadx", "nothanks.evade").getKickMessage());
    }

    @Test
    public void chatHoldingEntryOrLookalikeIsCancelledWithNoticeToSenderAlone() throws Exception {
        this.start("bad\n");
        final Player sender = this.login("sender").getPlayer();
        // The lookalike "b@d" and the upper-case "BAD" both count as "bad", while "so good"
        // passes, so exactly two notices arrive.
        assertTrue(this.chatCancelled(sender, "so b@d"));
        assertTrue(this.chatCancelled(sender, "so BAD"));
        assertFalse(this.chatCancelled(sender, "so good"));
        final String notice = ChatColor.RED + "Please refrain from using blocked words!";
        assertEquals(Arrays.asList(notice, notice), sender.getMessages());
        assertFalse(this.chatCancelled(this.login("evader", "nothanks.evade").getPlayer(), "so bad"));
    }
}
