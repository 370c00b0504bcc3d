/*
 * Fills a player's hunger bar to 20, the full food level. Exactly one argument feeds that online
 * player; any other count, including zero or several, feeds the issuer. The checks run in order:
 * player sender, command enabled, then easycmd.feed. A disabled command gives no reply.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFeed implements CommandExecutor {

@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(sender instanceof Player) 
		{
			final Player p = (Player)sender;

			if(main.settingscfg.getBoolean("cmddisable.feed") == false)
			{
				if(p.hasPermission("easycmd.feed")) 
				{
					if(args.length == 1) 
					{
						Player target = Bukkit.getPlayer(args[0]);
						if(target != null) 
						{
							// The fed target gets only the burp sound and no message; the text
							// goes to the issuer.
							p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.feed.message").replaceAll("%player%", target.getName())));
							target.setFoodLevel(20);
							target.playSound(target.getLocation(), Sound.BURP, 1, 1);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						} else 
						{
							// An offline or unknown name lands here without feeding anyone.
							p.sendMessage(main.prefix + main.NotOn);
							p.playSound(p.getLocation(), Sound.ARROW_HIT, 1, 1);
						}
					
					} else 
					{
						p.setFoodLevel(20);
						p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.feed.self")));
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}
				
				} else 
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
