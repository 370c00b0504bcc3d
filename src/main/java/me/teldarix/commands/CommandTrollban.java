/*
 * Handles the trollban command. It disconnects a player with a ban-style text but only calls
 * kickPlayer, so nothing here records a ban. With no argument the sender kicks themself. With an
 * online player's name, that player is kicked, and the sender gets a German confirmation and a
 * cave sound.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTrollban implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
			Player p = (Player)sender;
		
		// Here the permission is checked before the disable flag. Players without permission still
		// get noPerm while the command is disabled.
		if(p.hasPermission("easycmd.trollban")){
			if (main.settingscfg.getBoolean("cmddisable.trollban") == true) return true;
			if(args.length == 0){
				p.kickPlayer("§rYou are banned from this server.");
			}else if(Bukkit.getPlayer(args[0]) != null){
				Player t = Bukkit.getPlayer(args[0]);
				t.kickPlayer("§rYou are banned from this server.");
				p.sendMessage(main.prefix+"§7Du hast §6"+t.getName()+ " §7vom server §cgekickt§7!");
				p.playSound(p.getLocation(), Sound.AMBIENCE_CAVE, 1, 1);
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
