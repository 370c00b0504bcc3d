/*
 * Sets the time in the issuing player's current world to tick 5000 and confirms with a message and
 * sound. Both cmddisable.day and cmddisable.weather.day must be false. A player with the
 * permission but with the second flag set gets no reply, while a player lacking easycmd.day gets
 * the no-permission message.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandDay implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(sender instanceof Player) 
		{
			final Player p = (Player)sender;
		
			if(main.settingscfg.getBoolean("cmddisable.day") == false)
			{
				if(p.hasPermission("easycmd.day")) 
				{
					if(main.settingscfg.getBoolean("cmddisable.weather.day") == false)
					{
						// Only the world the player stands in is changed; other worlds keep their
						// time.
						p.getWorld().setTime(5000);
						p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.weather.day")));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
				} 
				else 
				{
					p.sendMessage(main.prefix + main.noPerm);
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				}
			}
			} 
			else 
			{
				sender.sendMessage(main.prefix + main.NoCon);
			}
		return true;
	}
	
}
