// Stand-in for the Spigot 1.8.8 server: the server's own side of a player.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
    public final PlayerConnection playerConnection = new PlayerConnection();
}
