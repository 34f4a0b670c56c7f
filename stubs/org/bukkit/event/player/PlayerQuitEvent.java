// Stands in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {

    public PlayerQuitEvent(String quitMessage) {
        super(quitMessage);
    }

    public void setQuitMessage(String quitMessage) {
        message = quitMessage;
    }
}
