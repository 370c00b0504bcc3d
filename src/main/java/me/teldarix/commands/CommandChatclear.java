/*
 * Clears chat for every online player by sending blank lines, then announces who cleared it,
 * optionally with a reason built from the arguments. It checks, in order, that the sender is a
 * player, that the command is not disabled in settings, and that the player holds
 * easycmd.chatclear. The issuer gets a confirmation message after either branch.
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

public class CommandChatclear implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(sender instanceof Player) 
		{
			final Player p = (Player)sender;
		
			if(main.settingscfg.getBoolean("cmddisable.chatclear") == false)
			{
				if(p.hasPermission("easycmd.chatclear"))
				{
					if(args.length == 0) 
					{
						for(Player all : Bukkit.getOnlinePlayers()) 
						{
							// 100 empty messages push earlier lines out of the visible chat
							// window.
							for(int i = 0; i < 100; i++)
							{
								all.sendMessage("");
							}
							// Each %player% in the configured text is replaced with the issuer's
							// name.
							all.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.chatclear.message").replaceAll("%player%", p.getName())));
						}
						
					} else if(args.length > 0) 
					{
							String msg = "";
							for(int i = 0; i < args.length; i++) 
							{
								// Each argument is followed by a space, and the substring below
								// cuts off the last one; args is non-empty here, so msg is never
								// empty when it is cut.
								msg = msg + args[i] + " ";
							}
						
							for(Player all : Bukkit.getOnlinePlayers()) 
							{
								for(int i = 0; i < 100; i++)
								{
									all.sendMessage("");
									// Inside the blank-line loop this sound plays to the issuer
									// once per blank line, which is 100 times for each online
									// player.
									p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
								}
								all.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.chatclear.message").replaceAll("%player%", p.getName())));
								all.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.chatclear.reason")) + " " + msg.substring(0, msg.length() -1));
							}
							
						}
					
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.chatclear.self")));
					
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
