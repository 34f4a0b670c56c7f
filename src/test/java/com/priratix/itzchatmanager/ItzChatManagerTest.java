/*
 * Runs the plug-in end to end through the stub server: each test gets a fresh server enabled in
 * its own temporary folder, sends sender-action-argument lines, and compares what that sender
 * received or what config.yml holds afterwards.
 */
package com.priratix.itzchatmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItzChatManagerTest {

    Server server = new Server();
    Path config;

    ItzChatManagerTest(@TempDir Path folder) throws Exception {
        server.enable(folder.toFile());
        config = folder.resolve("itzChatManager/config.yml");
    }

    /**
     * No expected lines means the sender must receive nothing, as with a suppressed join.
     */
    void check(String line, String... expected) throws Exception {
        assertEquals(List.of(expected), server.handle(line));
    }

    @Test
    void chatIsBlockedWhileOff() throws Exception {
        check("console chatmanager chat off", "§cChat disabled.");
        check("Steve chat hi", "§cChat is currently disabled.");
        check("console chatmanager chat on", "§aChat enabled.");
        check("Steve chat hi", "<Steve> hi");
    }

    @Test
    void broadcastsOffAreClearedAndSaved() throws Exception {
        check("Steve join", "Steve joined the game");
        for (String setting : List.of("Join", "Leave", "Death")) {
            check("console chatmanager " + setting + " off", "§c" + setting + " messages disabled.");
        }
        check("Steve join");
        check("Steve quit");
        check("Steve death");
        // The three flags must be saved as false, in this order and nested under one parent key.
        assertEquals(true, Files.readString(config).contains("join: false\n  leave: false\n  death: false"));
    }

    @Test
    void statusShowsReloadedSettings() throws Exception {
        server.handle("console chatmanager status");
        // Sets leave off and deletes the death entry, so a missing death setting must read as ON
        // after the reload.
        Files.writeString(config, Files.readString(config).replace("leave: true", "leave: false").replace("death: true", ""));
        check("console chatmanager reload", "§aitzChatManager configuration reloaded.");
        String line = "§8§m" + "-".repeat(32);
        check("console chatmanager status", line, "§7Chat: §aON", "§7Join Messages: §aON", "§7Leave Messages: §cOFF", "§7Death Messages: §aON", line);
    }

    @Test
    void wrongUseAndNoPermission() throws Exception {
        // The stub denies players every permission, so the change is refused and chat stays
        // enabled.
        check("Steve chatmanager chat off", "§cYou don't have permission to use this command.");
        check("Steve chat hi", "<Steve> hi");
        String usage = "§cUsage: /chatmanager <chat|join|leave|death";
        // A missing or unknown subcommand gets the full usage, while a missing or invalid on/off
        // value gets the on/off form.
        check("console chatmanager", usage + "|reload|status>");
        check("console chatmanager on", usage + "|reload|status>");
        check("console chatmanager chat", usage + "> <on|off>");
        check("console chatmanager chat maybe", usage + "> <on|off>");
    }

    @Test
    void tabCompletesBothWords() throws Exception {
        // The trailing space yields an empty last argument, so every subcommand is offered, joined
        // with commas.
        check("console tab chatmanager ", "chat, join, leave, death, reload, status");
        check("console tab chatmanager RE", "reload");
        check("console tab chatmanager Death o", "on, off");
    }
}
