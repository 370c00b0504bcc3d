// Stand-in for the Spigot 1.8.8 server: a potion effect on a player.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        this.type = type;
    }

    public PotionEffectType getType() {
        return type;
    }
}
