// Stand-in for the Spigot 1.8.8 server: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
    AMBIENCE_CAVE, ANVIL_BREAK, ANVIL_LAND, ANVIL_USE, ARROW_HIT, BAT_HURT, BLAZE_DEATH, BURP, CHEST_CLOSE,
    CHICKEN_EGG_POP, DOOR_CLOSE, ENDERDRAGON_WINGS, ENDERMAN_TELEPORT, ITEM_BREAK, LEVEL_UP, SHOOT_ARROW
}
