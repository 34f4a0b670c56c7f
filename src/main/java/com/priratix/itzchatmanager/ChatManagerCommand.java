/*
 * Handles /chatmanager for holders of itzchatmanager.admin: reload the config, show status, or
 * switch one of four settings on or off. A toggle writes settings.<name>, saves to disk and
 * confirms, and ChatListener reads that value on its next event. Every reply comes from a
 * configurable message with a hard-coded fallback, colored through the plugin. Every path returns
 * true, so Bukkit never prints the plugin.yml usage line.
 */
package com.priratix.itzchatmanager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatManagerCommand implements CommandExecutor {

    private final ItzChatManager plugin;

    public ChatManagerCommand(ItzChatManager plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The permission is checked before anything else, so users without it don't even see the
        // usage text.
        if (!sender.hasPermission("itzchatmanager.admin")) {
            sender.sendMessage(
                    plugin.color(plugin.getConfig().getString("messages.no-permission", "&cYou don't have permission to use this command.")));
            return true;
        }

        if (args.length == 0) {
            sendUsage(sender);
            return true;
        }

        // reloadConfig rereads the file from disk; toggles are saved at once, so no change made
        // here is lost.
        if (args[0].equalsIgnoreCase("reload")) {
            plugin.reloadConfig();
            sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.reload", "&aitzChatManager configuration reloaded.")));
            return true;
        }

        if (args[0].equalsIgnoreCase("status")) {
            sendStatus(sender);
            return true;
        }

        // Unknown first arguments get the general usage message, not the toggle usage.
        if (!args[0].equalsIgnoreCase("chat") && !args[0].equalsIgnoreCase("join") && !args[0].equalsIgnoreCase("leave") && !args[0].equalsIgnoreCase("death")) {
            sendUsage(sender);
            return true;
        }

        if (args.length < 2) {
            sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.invalid-toggle", "&cUsage: /chatmanager <chat|join|leave|death> <on|off>")));
            return true;
        }

        if (!args[1].equalsIgnoreCase("on") && !args[1].equalsIgnoreCase("off")) {
            sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.invalid-toggle", "&cUsage: /chatmanager <chat|join|leave|death> <on|off>")));
            return true;
        }

        // Only "on" gives true; the check above leaves "off" as the only other value.
        boolean enabled = args[1].equalsIgnoreCase("on");
        // Lowercasing keeps the key canonical: "/chatmanager CHAT on" writes settings.chat, not
        // settings.CHAT.
        toggleSetting(sender, args[0].toLowerCase(), enabled);
        return true;
    }

    /**
     * Takes only the four lowercase names passed from onCommand; any other name would fall into
     * the final else and get the death messages.
     */
    private void toggleSetting(CommandSender sender, String setting, boolean enabled) {
        String configPath = "settings." + setting;
        plugin.getConfig().set(configPath, enabled);
        // Saving makes the toggle survive restarts and reloads.
        plugin.saveConfig();

        String messagePath;
        if (setting.equals("chat")) {
            // Uses "chat-disabled-command", not "chat-disabled", which is the text the listener
            // sends to players blocked from chatting.
            messagePath = enabled ? "messages.chat-enabled" : "messages.chat-disabled-command";
        } else if (setting.equals("join")) {
            messagePath = enabled ? "messages.join-enabled" : "messages.join-disabled";
        } else if (setting.equals("leave")) {
            messagePath = enabled ? "messages.leave-enabled" : "messages.leave-disabled";
        } else {
            messagePath = enabled ? "messages.death-enabled" : "messages.death-disabled";
        }

        sender.sendMessage(plugin.color(plugin.getConfig().getString(messagePath, "&aSetting updated.")));
    }

    private void sendStatus(CommandSender sender) {
        // Both placeholder strings are read once and passed to each getStatus call.
        String enabled = plugin.getConfig().getString("placeholders.enabled", "&aON");
        String disabled = plugin.getConfig().getString("placeholders.disabled", "&cOFF");

        sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.status-header", "&8&m--------------------------------")));
        // The %chat% token is replaced before coloring; a configured line without the token shows
        // no state.
        sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.status-chat", "&7Chat: %chat%")
                .replace("%chat%", getStatus("chat", enabled, disabled))));
        sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.status-join", "&7Join Messages: %join%")
                .replace("%join%", getStatus("join", enabled, disabled))));
        sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.status-leave", "&7Leave Messages: %leave%")
                .replace("%leave%", getStatus("leave", enabled, disabled))));
        sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.status-death", "&7Death Messages: %death%")
                .replace("%death%", getStatus("death", enabled, disabled))));
        sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.status-footer", "&8&m--------------------------------")));
    }

    /**
     * Reads live config, so status reflects toggles without a reload; a missing key shows as the
     * listener treats it: chat off, the others on.
     */
    private String getStatus(String setting, String enabled, String disabled) {
        boolean value = plugin.getConfig().getBoolean("settings." + setting, !setting.equals("chat"));
        return value ? enabled : disabled;
    }

    private void sendUsage(CommandSender sender) {
        // Also sent for an unknown first argument, not only an empty one.
        sender.sendMessage(plugin.color(plugin.getConfig().getString("messages.usage", "&cUsage: /chatmanager <chat|join|leave|death|reload|status>")));
    }
}
