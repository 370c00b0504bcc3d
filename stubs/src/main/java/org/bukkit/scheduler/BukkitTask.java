// Stand-in for the Spigot 1.8.8 server: a task handed to the scheduler.
package org.bukkit.scheduler;

public interface BukkitTask {
}
