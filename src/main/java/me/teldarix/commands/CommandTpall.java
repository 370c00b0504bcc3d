/*
 * Handles the tpall command. A player with the tpall permission pulls every other online player to
 * their own position. Each online player, the sender included, then hears a level-up sound and
 * gets the configured tpall message naming the sender.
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

public class CommandTpall implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
			final Player p = (Player)sender;
			
			// getBoolean yields false for a missing key, so the command is active unless the flag
			// is set. When the flag is set it returns without any reply.
			if (main.settingscfg.getBoolean("cmddisable.tpall") == true) return true;
			if(p.hasPermission("easycmd.tpall")){
				for(Player target : Bukkit.getOnlinePlayers()){
					// Only the teleport skips the sender. The sound and message below still reach
					// them.
					if (target != p) target.teleport(p);
					target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
					target.sendMessage(main.prefix+ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.tpall").replaceAll("%player%", p.getName())));
				}
				
				return true;
			}else{
				p.sendMessage(main.prefix+main.noPerm);
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				}
			}else {
			sender.sendMessage(main.prefix+main.NoCon);
		}
		
		
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}

}
