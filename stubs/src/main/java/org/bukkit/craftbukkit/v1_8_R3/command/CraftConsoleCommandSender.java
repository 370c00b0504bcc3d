// Stand-in for the Spigot 1.8.8 server: the console; it prints each message and keeps it.
package org.bukkit.craftbukkit.v1_8_R3.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;

public class CraftConsoleCommandSender implements ConsoleCommandSender {
    public final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message);
    }

    public String getName() {
        return "CONSOLE";
    }

    public boolean hasPermission(String name) {
        return true;
    }

    public boolean isOp() {
        return true;
    }
}
