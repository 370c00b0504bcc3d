// Stand-in for the Spigot 1.8.8 server: runs tasks later on the server's thread.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /** Runs the task after delay ticks of 50 ms each. */
    BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);
}
