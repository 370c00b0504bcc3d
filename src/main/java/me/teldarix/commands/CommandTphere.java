/*
 * Handles the tphere command. With the tphere permission and exactly one argument, the named
 * online player is teleported to the sender, who gets a confirmation and an arrow sound. An
 * unknown name gives NotOn, a wrong argument count gives the configured invalid text, a missing
 * permission gives noPerm, and a console sender gets NoCon.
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

public class CommandTphere implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
			final Player p = (Player)sender;
			
			// This runs before the permission check, so a disabled command stays silent even for
			// players without the permission.
			if (main.settingscfg.getBoolean("cmddisable.tphere") == true) return true;
			if(p.hasPermission("easycmd.tphere")){
				if(args.length == 1){
					// getPlayer only looks at online players and can match a leading part of a
					// name. Offline or unknown names give null.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null){
						// The target moves, not the sender, so naming oneself leaves the sender in
						// place.
						target.teleport(p);
						p.sendMessage(main.prefix+ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.tphere.message").replaceAll("%player%", target.getName())));
						p.playSound(p.getLocation(), Sound.SHOOT_ARROW, 1, 1);
					}else{
						p.sendMessage(main.prefix+main.NotOn);
						p.playSound(p.getLocation(), Sound.ARROW_HIT, 1, 1);
					}
				}else{
					p.sendMessage(main.prefix+ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.tphere.invalid")));
				}
				
				}else{
					p.sendMessage(main.prefix+main.noPerm);
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
			}else {
				sender.sendMessage(main.prefix+main.NoCon);
		}
		
		return true;
	}

}
