// Stand-in for the Spigot 1.8.8 server: a player's inventory with the armour and the held item.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getHelmet();

    void setHelmet(ItemStack helmet);

    ItemStack getItemInHand();

    void setItemInHand(ItemStack stack);
}
