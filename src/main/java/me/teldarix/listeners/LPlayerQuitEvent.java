/*
 * Replaces the broadcast quit message with the language config text, colour codes translated and
 * %player% replaced by the leaving player's name.
 */
package me.teldarix.listeners;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LPlayerQuitEvent implements Listener {
	
	@EventHandler
	public void on(PlayerQuitEvent e)
	{
		Player p = e.getPlayer();
		String rawmsg = main.languagecfg.getString("messages.quitmessage");
		String msg = ChatColor.translateAlternateColorCodes('&', rawmsg);
		e.setQuitMessage(msg.replaceAll("%player%", p.getName()));
	}
	
}
