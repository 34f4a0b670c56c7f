// Stands in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {

    public PlayerDeathEvent(String deathMessage) {
        super(deathMessage);
    }

    public void setDeathMessage(String deathMessage) {
        message = deathMessage;
    }
}
