/*
 * Sends coloured text to a player's action bar by building a JSON chat component and writing a
 * chat packet straight to the player's connection. sendActionBar sends it once. sendActionBarTime
 * and wait call each other through the scheduler to keep resending it. The count map holds how
 * many ticks each player's message has run, keyed by name, until the total nears the requested
 * time.
 */
package me.teldarix.apis;

import java.util.HashMap;

import me.teldarix.main.main;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBarAPI {

	
	/**
	 * Ticks of resend progress per player name. An entry exists only while a timed message is
	 * running, and its presence stops sendActionBarTime from sending again at once when wait
	 * re-enters it.
	 */
	final static HashMap<String, Integer> count = new HashMap<String, Integer>();
	
	public static void sendActionBar(Player player, String message) 
	{
		// Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
		// are not doubled a second time; the text can then sit inside the JSON string literal
		// below.
		String s = ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
		// Type 2 places the component in the action bar rather than the chat window.
		PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
	}
	
	@SuppressWarnings("deprecation")
	public static void sendActionBarTime(Player player, String message, int time) 
	{
		
		if(!count.containsKey(player.getName()))
		{
			String s = ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
			IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
			PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
		}
		
		Bukkit.getScheduler().runTaskLater(main.instance, new Runnable(){
			  public void run(){
				  
					String s = ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
					IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
					PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
					((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
					
					if(!count.containsKey(player.getName())) 
					{
						count.put(player.getName(), 0);
					}
					
					int count = ActionBarAPI.count.get(player.getName());
					count = count + 20;
					ActionBarAPI.count.put(player.getName(), count);
					// Each pass adds 20, covering the 10-tick delay here plus the 10-tick delay in
					// wait. With time 100 the message goes out at ticks 0, 10, 30, 50 and 70. At
					// tick 70 count reaches 80, which is not below 80, so the entry is removed and
					// the cycle stops.
					if(count < (time - 20)) 
					{
						ActionBarAPI.wait(player, message, time);
					} else {
						ActionBarAPI.count.remove(player.getName());
					}
					
				  }
				  }, 10L);
		
	}
	
	private static void wait(Player player, String message, Integer time) 
	{
		Bukkit.getScheduler().runTaskLater(main.instance, new Runnable(){
			public void run(){
			
				sendActionBarTime(player, message, time);
		
			}
		},   10L);
	}
	
}
