// Stands in for the Bukkit API.
package org.bukkit.command;

public class PluginCommand extends Command {

    public CommandExecutor executor;
    public TabCompleter tabCompleter;

    public void setExecutor(CommandExecutor executor) {
        // A null executor stays null, whereas Bukkit falls back to the owning plug-in.
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }
}
