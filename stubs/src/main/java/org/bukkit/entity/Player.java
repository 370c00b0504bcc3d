// Stand-in for the Spigot 1.8.8 server: a player online.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends Entity, CommandSender {
    double getHealth();

    void setHealth(double health);

    int getFoodLevel();

    void setFoodLevel(int value);

    GameMode getGameMode();

    void setGameMode(GameMode mode);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void kickPlayer(String message);

    boolean isSleeping();

    boolean hasPotionEffect(PotionEffectType type);

    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);

    PlayerInventory getInventory();

    Inventory getEnderChest();

    InventoryView openInventory(Inventory inventory);

    InventoryView openWorkbench(Location location, boolean force);

    InventoryView openEnchanting(Location location, boolean force);

    InventoryView getOpenInventory();

    void sendBlockChange(Location location, Material material, byte data);

    Spigot spigot();

    /**
     * sendMessage is abstract here, while Spigot's class gives its methods bodies that throw
     * UnsupportedOperationException.
     */
    abstract class Spigot {
        public abstract void sendMessage(BaseComponent component);
    }
}
