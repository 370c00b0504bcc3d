// Stand-in for the Spigot 1.8.8 server: an inventory; a player's also holds the helmet and the held item.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventory implements PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();
    private final InventoryType type;
    private ItemStack helmet;
    private ItemStack hand;

    public CraftInventory(InventoryType type) {
        this.type = type;
    }

    public InventoryType getType() {
        return type;
    }

    public ItemStack[] getContents() {
        return items.toArray(new ItemStack[0]);
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        Collections.addAll(items, stacks);
        return new HashMap<>();
    }

    /** Empties the slots and the hand; the armour stays. */
    public void clear() {
        items.clear();
        hand = null;
    }

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public ItemStack getItemInHand() {
        return hand;
    }

    public void setItemInHand(ItemStack stack) {
        hand = stack;
    }
}
