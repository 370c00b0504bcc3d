// Stand-in for the Spigot 1.8.8 server: a player got out of a bed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBedLeaveEvent extends PlayerEvent {
    public PlayerBedLeaveEvent(Player who) {
        super(who);
    }
}
