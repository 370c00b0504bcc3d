// Stand-in for the Spigot 1.8.8 server: the kinds of potion effect that the plug-in names.
package org.bukkit.potion;

public class PotionEffectType {
    public static final PotionEffectType JUMP = new PotionEffectType();
}
