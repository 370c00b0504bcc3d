// Stand-in for the Spigot 1.8.8 server: the inventory window a player has open.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class InventoryView {
    private final Inventory top;

    public InventoryView(Inventory top) {
        this.top = top;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public InventoryType getType() {
        return top.getType();
    }
}
