/*
 * Handles the trolljump command. Given one online player's name, it launches that player straight
 * up through jumpPlayer and tells the sender with a level-up sound. A wrong argument count gets
 * the configured invalid text, and an unknown name gets NotOn.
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
import org.bukkit.util.Vector;

public class CommandTrolljump implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
			Player p = (Player)sender;
			
		
			if (main.settingscfg.getBoolean("cmddisable.trolljump") == true) return true;
			// The argument count is checked before the permission. A wrong count gets the invalid
			// text from anyone, while a correct count without the permission produces no reply.
			if(args.length == 1) {
				if(p.hasPermission("easycmd.trolljump")){
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null){
						// The target can be the sender, who is then launched too.
						jumpPlayer(target);
						p.sendMessage(main.prefix+ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.trolljump.do").replaceAll("%player%", target.getName())));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}else{
						p.sendMessage(main.prefix+main.NotOn);
					}
				}
			}else{
				p.sendMessage(main.prefix+ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.trolljump.invalid")));
			}
			
		}else {
			sender.sendMessage(main.prefix+main.NoCon);
		}
		
		return true;
	}
	 
	/**
	 * Replaces the player's velocity with 10 blocks per tick straight up, which discards any
	 * horizontal motion. Gravity then brings the player back down.
	 */
	private void jumpPlayer(Player player)
	{
		player.setVelocity(new Vector(0, 10, 0));	
	}

}
