// Stands in for the Bukkit API: holds what the server broadcasts, null for nothing.
package org.bukkit.event;

public class Event {

    protected String message;

    public Event(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
