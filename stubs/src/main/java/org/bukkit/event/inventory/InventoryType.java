// Stand-in for the Spigot 1.8.8 server: the kinds of inventory.
package org.bukkit.event.inventory;

public enum InventoryType {
    CRAFTING, PLAYER, ENDER_CHEST, WORKBENCH, ENCHANTING
}
