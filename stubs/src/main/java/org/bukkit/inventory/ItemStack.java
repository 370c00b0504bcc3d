// Stand-in for the Spigot 1.8.8 server: a stack of items; a skull keeps its owner's name.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;
    private String owner;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return damage;
    }

    /** A copy: changes reach the stack through setItemMeta. */
    public ItemMeta getItemMeta() {
        // Every material gets a skull meta here, while Bukkit gives meta by the stack's material,
        // and null for air.
        Skull meta = new Skull();
        meta.owner = owner;
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        owner = ((SkullMeta) meta).getOwner();
        return true;
    }

    @Override
    public String toString() {
        return amount + " " + type + ":" + damage + (owner == null ? "" : " of " + owner);
    }

    private static class Skull implements SkullMeta {
        private String owner;

        public String getOwner() {
            return owner;
        }

        public boolean setOwner(String owner) {
            this.owner = owner;
            return true;
        }
    }
}
