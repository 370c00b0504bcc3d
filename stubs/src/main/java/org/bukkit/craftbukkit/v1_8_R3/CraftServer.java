// Stand-in for the Spigot 1.8.8 server: the server, with its one world "world", players, commands and plug-ins.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.command.CraftConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer implements Server {
    /** Names of the operators, online or not. */
    public final Set<String> ops = new HashSet<>();
    /** Permission nodes granted by player name, as a permissions plug-in would grant them. */
    public final Map<String, Set<String>> permissions = new HashMap<>();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final CraftWorld world = new CraftWorld("world");
    private final CraftScheduler scheduler = new CraftScheduler();
    private final SimplePluginManager pluginManager = new SimplePluginManager();
    private final CraftConsoleCommandSender console = new CraftConsoleCommandSender();
    private boolean running = true;

    /** Becomes the server that Bukkit answers for, in the working folder, with its plugins folder. */
    public CraftServer() {
        Bukkit.setServer(this);
        new File("plugins").mkdirs();
    }

    /** Reads plugin.yml through the loader, creates the main class and declares its commands. */
    public JavaPlugin loadPlugin(ClassLoader loader) throws Exception {
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).newInstance();
        plugin.init(this, description);
        // Only the name and the usage are read here; aliases in plugin.yml are not registered.
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
            commands.put(entry.getKey().toLowerCase(),
                    new PluginCommand(entry.getKey(), usage == null ? null : usage.toString(), plugin));
        }
        plugins.add(plugin);
        return plugin;
    }

    public void enablePlugins() {
        for (JavaPlugin plugin : plugins) {
            plugin.onEnable();
        }
    }

    public boolean isRunning() {
        return running;
    }

    /** The player joins the world at its spawn; the join message goes to everyone. */
    public CraftPlayer join(String name) {
        // Every join starts at 0.5, 64, 0.5, not at a saved position or at the world's spawn.
        CraftPlayer player = new CraftPlayer(this, name, new Location(world, 0.5, 64, 0.5, 0, 0));
        players.put(name.toLowerCase(), player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            broadcastMessage(event.getJoinMessage());
        }
        return player;
    }

    public void quit(CraftPlayer player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00A7e" + player.getName() + " left the game");
        pluginManager.callEvent(event);
        players.remove(player.getName().toLowerCase());
        if (event.getQuitMessage() != null) {
            broadcastMessage(event.getQuitMessage());
        }
    }

    /** A line starting with / is a command, unless a listener cancels it; any other line is chat. */
    public void chat(CraftPlayer player, String line) {
        if (line.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                dispatchCommand(player, line.substring(1));
            }
        } else {
            // No AsyncPlayerChatEvent fires, so listeners cannot change or cancel chat.
            broadcastMessage("<" + player.getName() + "> " + line);
        }
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
            sender.sendMessage("\u00A7cAn internal error occurred while attempting to perform this command");
            return false;
        }
    }

    public Collection<CraftPlayer> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    public CraftPlayer getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    /** The player of that name, else the first whose name starts with it. */
    public CraftPlayer getPlayer(String name) {
        CraftPlayer exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        // Of several prefix matches this returns the earliest joined, while CraftBukkit picks the
        // name closest in length.
        for (CraftPlayer player : players.values()) {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return player;
            }
        }
        return null;
    }

    public World getWorld(String name) {
        // The match is case-sensitive here, while CraftBukkit looks worlds up by their lowercased
        // name.
        return world.getName().equals(name) ? world : null;
    }

    public CraftScheduler getScheduler() {
        return scheduler;
    }

    public SimplePluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public CraftConsoleCommandSender getConsoleSender() {
        return console;
    }

    public int broadcastMessage(String message) {
        // Every player receives the message, with no check of the broadcast permission.
        for (CraftPlayer player : players.values()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size();
    }

    /** The motd line of server.properties in the working folder. */
    public String getMotd() {
        // The file is read on every call, while the server loads it once at startup.
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream("server.properties")) {
            properties.load(in);
        } catch (IOException e) {
            // no server.properties: the default
        }
        return properties.getProperty("motd", "A Minecraft Server");
    }

    /** Disables the plug-ins and ends the server. */
    public void shutdown() {
        // Only the plug-ins are disabled: worlds are not saved and players stay online.
        if (running) {
            running = false;
            for (JavaPlugin plugin : plugins) {
                plugin.onDisable();
            }
        }
    }
}
