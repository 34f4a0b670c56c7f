/*
 * Suppresses chat, join, quit and death messages according to boolean flags under "settings." in
 * the plugin config. Each handler reads its flag on every event, so a toggle saved by the command
 * applies at once, returns early when the flag is true, and otherwise cancels or nulls the
 * message.
 */
package com.priratix.itzchatmanager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ChatListener implements Listener {

    private final ItzChatManager plugin;

    public ChatListener(ItzChatManager plugin) {
        this.plugin = plugin;
    }

    /**
     * HIGHEST runs after every priority but MONITOR, so this cancellation overrides lower-priority
     * listeners that un-cancel chat.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        // Defaults to false, unlike the other three flags, so a missing key blocks all chat.
        boolean chatEnabled = plugin.getConfig().getBoolean("settings.chat", false);

        if (chatEnabled) {
            return;
        }

        // The message is cancelled for everyone, and only the sender is told why.
        event.setCancelled(true);

        String message = plugin.getConfig().getString("messages.chat-disabled", "&cChat is currently disabled.");
        event.getPlayer().sendMessage(plugin.color(message));
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        boolean joinEnabled = plugin.getConfig().getBoolean("settings.join", true);
        if (joinEnabled) {
            return;
        }

        // A null join message makes the server broadcast nothing, while the player still joins
        // normally.
        event.setJoinMessage(null);
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        boolean leaveEnabled = plugin.getConfig().getBoolean("settings.leave", true);
        if (leaveEnabled) {
            return;
        }

        event.setQuitMessage(null);
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        boolean deathEnabled = plugin.getConfig().getBoolean("settings.death", true);
        if (deathEnabled) {
            return;
        }

        event.setDeathMessage(null);
    }
}
