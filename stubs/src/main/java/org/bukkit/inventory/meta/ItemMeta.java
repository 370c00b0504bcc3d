// Stand-in for the Spigot 1.8.8 server: the extra data of an item stack.
package org.bukkit.inventory.meta;

public interface ItemMeta {
}
