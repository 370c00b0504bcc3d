/*
 * Opens the issuing player's own ender chest, with portal particles and a sound, when the command
 * is enabled and the player has easycmd.enderchest. Console senders get the not-a-console message,
 * and a disabled command gives no reply.
 */
package me.teldarix.commands;

import me.teldarix.apis.ParticleAPI;
import me.teldarix.main.main;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandEnderchest implements CommandExecutor {

@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(sender instanceof Player) 
		{
			final Player p = (Player)sender;

			if(main.settingscfg.getBoolean("cmddisable.enderchest") == false)
			{
				if(p.hasPermission("easycmd.enderchest")) 
				{
					p.openInventory(p.getEnderChest());
					// Particles are sent to all online players at the issuer's position, with no
					// offset, speed 1.5 and 30 particles.
					ParticleAPI.sendAll(EnumParticle.PORTAL, p.getLocation(), true, 0, 0, 0, 1.5F, 30);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					
				} else 
				{
					p.sendMessage(main.prefix + main.noPerm);
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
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
