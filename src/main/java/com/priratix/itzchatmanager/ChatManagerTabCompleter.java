/*
 * Offers tab completions: subcommand names for the first argument, on or off for the second after
 * chat, join, leave or death, and nothing beyond that.
 */
package com.priratix.itzchatmanager;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class ChatManagerTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> matches = new ArrayList<>();
        if (args.length == 1) {
            matches.addAll(List.of("chat", "join", "leave", "death", "reload", "status"));
        } else if (args.length == 2 && List.of("chat", "join", "leave", "death").contains(args[0].toLowerCase())) {
            matches.addAll(List.of("on", "off"));
        }
        // Keeps options that start with the lowercased last argument, so "RE" leaves only reload
        // and an empty argument keeps all.
        matches.removeIf(option -> !option.startsWith(args[args.length - 1].toLowerCase()));
        return matches;
    }
}
