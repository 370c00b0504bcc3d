// Stand-in for the Spigot 1.8.8 server: the world, with its blocks by position and the effects made in it.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.LightningStrike;
import org.bukkit.event.weather.WeatherChangeEvent;

public class CraftWorld implements World {
    /** Explosions and lightning, in the order they were made. */
    public final List<String> effects = new ArrayList<>();
    private final Map<String, Material> blocks = new HashMap<>();
    private final String name;
    private long time;
    private boolean storm;

    public CraftWorld(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean hasStorm() {
        return storm;
    }

    /** Listeners may cancel the change; then the weather stays. */
    public void setStorm(boolean hasStorm) {
        WeatherChangeEvent event = new WeatherChangeEvent(hasStorm);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            storm = hasStorm;
        }
    }

    /** Air where no type was set. */
    public Block getBlockAt(int x, int y, int z) {
        String key = x + "," + y + "," + z;
        return new Block() {
            public Material getType() {
                return blocks.getOrDefault(key, Material.AIR);
            }

            public void setType(Material type) {
                blocks.put(key, type);
            }
        };
    }

    public boolean createExplosion(Location location, float power) {
        effects.add("explosion " + power + " at " + location);
        return true;
    }

    public LightningStrike strikeLightningEffect(Location location) {
        effects.add("lightning at " + location);
        return new LightningStrike() {
        };
    }
}
