// Stands in for the Bukkit API: keeps the lines that it is sent.
package org.bukkit.command;

import java.util.*;
import org.bukkit.entity.Player;

public class CommandSender {

    public final List<String> received = new ArrayList<>();

    public void sendMessage(String message) {
        received.add(message);
    }

    public boolean hasPermission(String name) {
        return !(this instanceof Player);
    }
}
