/*
 * Handles the trollleave command. The sender's name goes into the configured quit-message text,
 * which is broadcast to every online player. The sender then gets a confirmation and a level-up
 * sound while staying connected.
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

public class CommandTrollleave implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
			Player p = (Player)sender;
			
			if (main.settingscfg.getBoolean("cmddisable.trollleave") == true) return true;
			if(p.hasPermission("easycmd.trollleave")){
				for(Player all : Bukkit.getServer().getOnlinePlayers()){
					// The broadcast has no plugin prefix, so it shows only the configured leave
					// line. The sender, still online, receives it as well.
					all.sendMessage(ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.quitmessage").replaceAll("%player%", p.getName())));
				}
				p.sendMessage(main.prefix+ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.trollleave")));
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			}else{
				p.sendMessage(main.prefix+main.noPerm);
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
			
		}else {
			sender.sendMessage(main.prefix+main.NoCon);
		}
		
		// Returning true on every path keeps Bukkit's usage text from appearing.
		return true;
	}

}
