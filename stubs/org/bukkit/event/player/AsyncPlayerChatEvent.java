// Stands in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {

    private final Player player;
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player player, String message) {
        super(message);
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    @Override
    public String getMessage() {
        // Null once cancelled, whereas Bukkit still returns the message.
        return cancelled ? null : message;
    }
}
