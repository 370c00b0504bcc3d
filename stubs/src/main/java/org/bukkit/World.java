// Stand-in for the Spigot 1.8.8 server: a world's time, weather, blocks and effects.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.LightningStrike;

public interface World {
    String getName();

    long getTime();

    void setTime(long time);

    boolean hasStorm();

    void setStorm(boolean hasStorm);

    Block getBlockAt(int x, int y, int z);

    boolean createExplosion(Location location, float power);

    LightningStrike strikeLightningEffect(Location location);
}
