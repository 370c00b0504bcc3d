// Stand-in for the Spigot 1.8.8 server: what a plug-in asks of the server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only a handful of the methods of Bukkit's Server interface.
 */
public interface Server {
    Collection<? extends Player> getOnlinePlayers();

    Player getPlayer(String name);

    World getWorld(String name);

    BukkitScheduler getScheduler();

    PluginManager getPluginManager();

    PluginCommand getPluginCommand(String name);

    ConsoleCommandSender getConsoleSender();

    int broadcastMessage(String message);

    String getMotd();

    boolean dispatchCommand(CommandSender sender, String commandLine);

    void shutdown();
}
