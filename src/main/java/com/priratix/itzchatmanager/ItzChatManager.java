/*
 * Plugin entry point: on enable it writes the bundled default config if none exists, registers
 * ChatListener and connects the "chatmanager" command to its executor and tab completer. The color
 * helper is shared by the listener and the command to translate '&' codes in configured messages.
 */
package com.priratix.itzchatmanager;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class ItzChatManager extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();

        getServer().getPluginManager().registerEvents(new ChatListener(this), this);

        ChatManagerCommand command = new ChatManagerCommand(this);
        ChatManagerTabCompleter tabCompleter = new ChatManagerTabCompleter();

        // getCommand returns null when plugin.yml doesn't declare the command; the guard avoids an
        // exception and leaves it unbound.
        if (getCommand("chatmanager") != null) {
            getCommand("chatmanager").setExecutor(command);
            getCommand("chatmanager").setTabCompleter(tabCompleter);
        }

        getLogger().info("itzChatManager has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("itzChatManager has been disabled!");
    }

    public String color(String message) {
        // Null becomes "", so callers can send the result directly.
        if (message == null) {
            return "";
        }
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
