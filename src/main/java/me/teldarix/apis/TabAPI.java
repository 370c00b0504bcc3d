package me.teldarix.apis;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Sets the header and footer of a player's tab list through a raw packet.
 */
public class TabAPI {

	public static void setHeaderAndFooter(Player player, String header, String footer)
	{
		IChatBaseComponent top = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
		IChatBaseComponent bottom = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
		// The packet takes only the header in its constructor; the footer goes into its private
		// field b.
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(top);
		try
		{
			Field b = packet.getClass().getDeclaredField("b");
			b.setAccessible(true);
			b.set(packet, bottom);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}
	
}
