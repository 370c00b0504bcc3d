// Stand-in for the Spigot 1.8.8 server: a world's weather changes unless this is cancelled.
package org.bukkit.event.weather;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event implements Cancellable {
    private final boolean to;
    private boolean cancelled;

    public WeatherChangeEvent(boolean to) {
        this.to = to;
    }

    /** True for a change to rain. */
    public boolean toWeatherState() {
        return to;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
