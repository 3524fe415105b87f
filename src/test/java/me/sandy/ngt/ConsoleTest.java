/*
 * Runs the plugin end to end through the stub server's console: scripted commands and events go in
 * on standard input, and the test checks the captured output and the saved config file.
 */
package me.sandy.ngt;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class ConsoleTest {
    @Test
    public void consoleSession() throws Exception {
        Path config = Path.of("plugins/ngt/config.yml");
        Files.deleteIfExists(config);
        var output = new ByteArrayOutputStream();
        System.setOut(new PrintStream(output, true, "UTF-8"));
        System.setErr(System.out);
        // Words are read in pairs: sender and /command, player and event name, or wait and
        // seconds; the tail repeats a strike, a move and a 30-second wait thirty times.
        System.setIn(new ByteArrayInputStream(("carol /strike bob Join alice Join bob Quit alice /strike alice Move alice /strike console /strike alice Move"
                + " alice /debug wait 30 bob Join " + "alice /strike alice Move wait 30 ".repeat(30)).getBytes()));
        Bukkit.main(null);
        String out = output.toString("UTF-8");
        assertTrue(out.contains("Starting up the plugin") && out.contains("REJECTED") && out.contains("Shutting down the plugin"));
        assertTrue(Files.readString(config).contains("cooldowntimeinseconds: 30"));
        // Splitting gives one more piece than there are matches, so subtracting one counts the
        // strikes.
        assertEquals(31, out.split("Lightning strikes").length - 1);
        assertEquals(2, out.split("still on cooldown!").length);
        assertTrue(out.contains("[alice]\n[alice]\n[alice] Check the console for information"));
        assertTrue(out.contains("[bob] \u00a7cThat bastard god, Thor, struck a deal with alice"));
        assertTrue(out.contains("[alice] \u00a7eThor has accepted your offer and in return, he has struck bob"));
    }
}
