/*
 * Builds particle packets and writes them directly to player connections instead of going through
 * the Bukkit world API. The two send-all methods fan out over every online player to the matching
 * per-player method. sendPlayerRGB repeats single redstone packets through sendPlayer to draw
 * coloured dust.
 */
package me.teldarix.apis;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleAPI {

	public static void sendAll(EnumParticle particletype, Location location, boolean longdistance, float offsetx, float offsety, float offsetz, float speed, int amount) 
	{
		Bukkit.getOnlinePlayers().forEach(player -> sendPlayer(player, particletype, location, longdistance, offsetx, offsety, offsetz, speed, amount));
	}
	
	public static void sendAllRGB(Location location, boolean longdistance, RGB rgb, int amount) 
	{
		Bukkit.getOnlinePlayers().forEach(player -> sendPlayerRGB(player, location, longdistance, rgb, amount));
	}
	
	public static void sendPlayer(Player player, EnumParticle particletype, Location location, boolean longdistance, float offsetx, float offsety, float offsetz, float speed, int amount) 
	{
		// The location is narrowed from double to float because the packet takes float
		// coordinates, and longdistance is passed on as the packet's long-range flag.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(particletype, longdistance, (float)location.getX(), (float)location.getY(), (float)location.getZ(), offsetx, offsety, offsetz, speed, amount);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}
	
	public static void sendPlayerRGB(Player player, Location location, boolean longdistance, RGB rgb, int amount) 
	{
		for(int i = 0; i < amount; i++) 
		{
			// With a count of 0 the client reads the offsets as the dust colour instead of a
			// spread, so each coloured particle needs its own packet; amount therefore sets the
			// loop count.
			sendPlayer(player, EnumParticle.REDSTONE, location, longdistance, rgb.getRed(), rgb.getGreen(), rgb.getBlue(), 1, 0);
		}
	}
	
}
