// Stand-in for the Spigot 1.8.8 server: the block and item types that the plug-in names.
package org.bukkit;

public enum Material {
    AIR, LAPIS_BLOCK, STONE_PLATE, IRON_PLATE, WOOD_PLATE, GOLD_PLATE, ENCHANTMENT_TABLE, SKULL_ITEM
}
