// Stand-in for the Spigot 1.8.8 server: a player online; it keeps and prints every message it receives.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.chat.BaseComponent;
import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class CraftPlayer implements Player {
    public final List<String> messages = new ArrayList<>();
    public final List<BaseComponent> components = new ArrayList<>();
    /** Blocks shown to this player otherwise than they are: "x,y,z TYPE". */
    public final List<String> blockChanges = new ArrayList<>();
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    private final EntityPlayer handle = new EntityPlayer();
    private final CraftInventory inventory = new CraftInventory(InventoryType.PLAYER);
    private final CraftInventory enderChest = new CraftInventory(InventoryType.ENDER_CHEST);
    private final CraftServer server;
    private final String name;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private double health = 20;
    private int foodLevel = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private InventoryView view;
    private boolean sleeping;

    public CraftPlayer(CraftServer server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.location = location;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    /** What the player types: a chat line, or a command when it starts with /. */
    public void chat(String line) {
        server.chat(this, line);
    }

    public void enterBed() {
        PlayerBedEnterEvent event = new PlayerBedEnterEvent(this);
        server.getPluginManager().callEvent(event);
        sleeping = !event.isCancelled();
    }

    public void leaveBed() {
        if (sleeping) {
            sleeping = false;
            server.getPluginManager().callEvent(new PlayerBedLeaveEvent(this));
        }
    }

    public void move(Location to) {
        // No listener can undo the move here, unlike the server's PlayerMoveEvent, which is
        // cancellable and carries the from and to locations.
        location = to.clone();
        server.getPluginManager().callEvent(new PlayerMoveEvent(this));
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public String getName() {
        return name;
    }

    /** Operators have every permission; others only the nodes granted to them. */
    public boolean hasPermission(String node) {
        // Operators pass every check here, while on the server an operator lacks nodes whose
        // default is false, and attachments decide the rest.
        return isOp() || server.permissions.getOrDefault(name, Collections.<String>emptySet()).contains(node);
    }

    public boolean isOp() {
        return server.ops.contains(name);
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        // No PlayerTeleportEvent fires, and the teleport always succeeds.
        location = to.clone();
        return true;
    }

    public boolean teleport(Entity destination) {
        return teleport(destination.getLocation());
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // There is no range check here, while Bukkit throws IllegalArgumentException for health
        // below zero or above the maximum.
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    /**
     * Does nothing, so sounds leave no trace.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }

    public void kickPlayer(String message) {
        sendMessage("Kicked: " + message);
        server.quit(this);
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        // An effect of the same type is always replaced and true is returned, while Bukkit without
        // force keeps the existing effect and returns false.
        effects.put(effect.getType(), effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public InventoryView openInventory(Inventory inventory) {
        view = new InventoryView(inventory);
        return view;
    }

    public InventoryView openWorkbench(Location location, boolean force) {
        return openInventory(new CraftInventory(InventoryType.WORKBENCH));
    }

    public InventoryView openEnchanting(Location location, boolean force) {
        return openInventory(new CraftInventory(InventoryType.ENCHANTING));
    }

    /** With nothing open, the player's own crafting view. */
    public InventoryView getOpenInventory() {
        return view != null ? view : new InventoryView(new CraftInventory(InventoryType.CRAFTING));
    }

    public void sendBlockChange(Location location, Material material, byte data) {
        blockChanges.add(location.getBlockX() + "," + location.getBlockY() + "," + location.getBlockZ() + " " + material);
    }

    public Spigot spigot() {
        return new Spigot() {
            public void sendMessage(BaseComponent component) {
                components.add(component);
                CraftPlayer.this.sendMessage(component.toLegacyText());
            }
        };
    }
}
