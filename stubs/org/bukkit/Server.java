// Stands in for the Bukkit server: enables the plug-in in plugin.yml and runs console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public JavaPlugin enable(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    // "NAME ACTION ARGS": what NAME was sent, then what the server broadcasts.
    public List<String> handle(String line) throws Exception {
        String[] words = line.split(" ", 3);
        String name = words[0];
        String rest = words.length > 2 ? words[2] : "";
        String[] args = rest.isEmpty() ? new String[0] : rest.split(" ", -1);
        CommandSender sender = name.equals("console") ? new CommandSender() : new Player();
        Event event = switch (words[1]) {
            case "join" -> new PlayerJoinEvent(name + " joined the game");
            case "quit" -> new PlayerQuitEvent(name + " left the game");
            case "death" -> new PlayerDeathEvent(name + " died");
            case "chat" -> new AsyncPlayerChatEvent((Player) sender, "<" + name + "> " + rest);
            default -> null;
        };
        if (event != null) {
            pluginManager.callEvent(event);
            if (event.getMessage() != null) {
                sender.sendMessage(event.getMessage());
            }
        } else if (words[1].equals("tab")) {
            PluginCommand command = commands.get(args[0]);
            sender.sendMessage(String.join(", ", command.tabCompleter.onTabComplete(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length))));
        } else {
            PluginCommand command = commands.get(words[1]);
            // The returned boolean is ignored, so false sends nothing, whereas Bukkit then sends
            // the command's usage from plugin.yml.
            command.executor.onCommand(sender, command, words[1], args);
        }
        return sender.received;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = new Server().enable(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            plugin.getServer().handle(in.nextLine()).forEach(System.out::println);
        }
        plugin.onDisable();
    }
}
