// Stand-in for the Spigot 1.8.8 server: a player lies down in a bed unless this is cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerBedEnterEvent extends PlayerEvent implements Cancellable {
    private boolean cancelled;

    public PlayerBedEnterEvent(Player who) {
        super(who);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
