// Stand-in for the Spigot 1.8.8 server: tasks waiting for their tick; the server's thread runs them.
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import java.util.PriorityQueue;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class CraftScheduler implements BukkitScheduler {
    private final PriorityQueue<Task> queue = new PriorityQueue<>();
    private long added;

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        Task entry = new Task(System.currentTimeMillis() + delay * 50, added++, task);
        queue.add(entry);
        return entry;
    }

    /** Milliseconds until the next task is due, or -1 when none waits. */
    public long untilNext() {
        Task next = queue.peek();
        return next == null ? -1 : Math.max(0, next.due - System.currentTimeMillis());
    }

    /** Runs every task that is due, in the order of their ticks. */
    public void runDue() {
        while (!queue.isEmpty() && queue.peek().due <= System.currentTimeMillis()) {
            queue.poll().task.run();
        }
    }

    private static class Task implements BukkitTask, Comparable<Task> {
        private final long due;
        private final long order;
        private final Runnable task;

        Task(long due, long order, Runnable task) {
            this.due = due;
            this.order = order;
            this.task = task;
        }

        public int compareTo(Task other) {
            return due != other.due ? Long.compare(due, other.due) : Long.compare(order, other.order);
        }
    }
}
