// Stand-in for the Spigot 1.8.8 server: the lightning a world strikes.
package org.bukkit.entity;

public interface LightningStrike {
}
