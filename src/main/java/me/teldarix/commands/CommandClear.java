/*
 * Empties a player's inventory: the issuer's own when no argument is given, or the named online
 * player's when one is. Arguments after the first are ignored. The checks run in order: player
 * sender, command enabled in settings, then easycmd.clear. Console senders get the not-a-console
 * message, and a disabled command gives no reply.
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

public class CommandClear implements CommandExecutor {

@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(sender instanceof Player) 
		{
			final Player p = (Player)sender;

			
			if(main.settingscfg.getBoolean("cmddisable.clear") == false)
			{
				if(p.hasPermission("easycmd.clear"))
				{
					if(args.length == 0)
					{
						p.getInventory().clear();
						p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.clear.message")));
						p.playSound(p.getLocation(), Sound.ITEM_BREAK, 1, 1);
					}
						else if(Bukkit.getPlayer(args[0]) != null) 
						{
							Player target = Bukkit.getPlayer(args[0]);
							target.getInventory().clear();
							// The target's message names the issuer, while the issuer's message
							// below names the target.
							target.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.clear.othersto").replaceAll("%player%", p.getName())));
							p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.clear.others").replaceAll("%player%", target.getName())));
							target.playSound(target.getLocation(), Sound.ITEM_BREAK, 1, 1);
							p.playSound(p.getLocation(), Sound.ITEM_BREAK, 1, 1);
						} else 
						{
							p.sendMessage(main.prefix + main.NotOn);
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
