// Stand-in for the Spigot 1.8.8 server: an inventory of items.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
    InventoryType getType();

    ItemStack[] getContents();

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    void clear();
}
