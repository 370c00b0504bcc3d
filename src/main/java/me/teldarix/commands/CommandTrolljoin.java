/*
 * Handles the trolljoin command. The sender's name goes into the configured join-message text,
 * which is broadcast to every online player. The sender then gets a confirmation and a level-up
 * sound. Nothing about the sender's connection changes.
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

public class CommandTrolljoin implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if (main.settingscfg.getBoolean("cmddisable.trolljoin") == true) return true;
			if(p.hasPermission("easycmd.trolljoin")){
				for(Player all : Bukkit.getServer().getOnlinePlayers()){
					// The broadcast has no plugin prefix, so the line shows only the configured
					// join text. The sender receives it as well.
					all.sendMessage(ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.joinmessage").replaceAll("%player%", p.getName())));
				}
				p.sendMessage(main.prefix+ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.trolljoin")));
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			}else{
				p.sendMessage(main.prefix+main.noPerm);
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
			
			return true;
		}else {
			sender.sendMessage(main.prefix+main.NoCon);
		}
		
		return true;
	}

}
