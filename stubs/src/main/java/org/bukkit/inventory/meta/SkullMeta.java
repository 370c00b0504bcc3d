// Stand-in for the Spigot 1.8.8 server: a player head's owner.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
    String getOwner();

    boolean setOwner(String owner);
}
