/*
 * Handles the tpto command, the reverse of tphere. With the tpto permission and exactly one
 * argument, the sender is moved to the named online player and gets a confirmation and an arrow
 * sound. Unknown names, wrong argument counts, a missing permission and console senders each get
 * their own configured reply.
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

public class CommandTpto implements CommandExecutor {
	
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
			final Player p = (Player)sender;
			
			if (main.settingscfg.getBoolean("cmddisable.tpto") == true) return true;
			if(p.hasPermission("easycmd.tpto")){
				if(args.length == 1){
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null){
						// The sender moves to the target's current location, and the target stays
						// where it is.
						p.teleport(target);
						// This key is read as Tpto with a capital T, while the invalid key below
						// is lowercase. Config paths are case-sensitive, so each must exist
						// exactly as written.
						p.sendMessage(main.prefix+ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.Tpto.message").replaceAll("%player%", target.getName())));
						p.playSound(p.getLocation(), Sound.SHOOT_ARROW, 1, 1);
					}else{
						p.sendMessage(main.prefix+main.NotOn);
						p.playSound(p.getLocation(), Sound.ARROW_HIT, 1, 1);
					}
				}else{
					p.sendMessage(main.prefix+ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.tpto.invalid")));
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
