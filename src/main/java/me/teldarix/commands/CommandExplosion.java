/*
 * Creates an explosion at a named online player's position. The argument count is checked before
 * the permission, so any player with other than one argument gets the invalid-usage message. With
 * one argument but no easycmd.explosion, the player gets no reply. Console senders get no reply at
 * all.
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

public class CommandExplosion implements CommandExecutor {

@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(sender instanceof Player) 
		{
			final Player p = (Player)sender;
			
			if(main.settingscfg.getBoolean("cmddisable.explosion") == false)
			{
				if(args.length == 1) 
				{
					if(p.hasPermission("easycmd.explosion")) 
					{
						Player target = Bukkit.getPlayer(args[0]);
						if(target != null) 
						{
							p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.explosion.message").replaceAll("%player%", target.getName())));
							p.playSound(p.getLocation(), Sound.ARROW_HIT, 1, 1);
							
							// The issuer has already been sent the message and sound, so both go
							// out before the blast.
							explode(target);
							
						} else 
						{
							p.sendMessage(main.prefix + main.NotOn);
							p.playSound(p.getLocation(), Sound.DOOR_CLOSE, 1, 1);
						}
					
					}
				
				} else 
				{
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.explosion.invalid")));
					p.playSound(p.getLocation(), Sound.ARROW_HIT, 1, 1);
				}
				
			} else 
			{
				p.sendMessage(main.prefix + main.noPerm);
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
			
		} 
			return true;
	}
	
	private void explode(Player target) 
	{
		// Power 5, centred on the target's current location.
		target.getWorld().createExplosion(target.getLocation(), 5);
	}
	
}
