/*
 * Switches the issuing player to creative mode when the command is enabled in settings and the
 * player holds easycmd.build. It confirms with a configured message, a sound and lava-drip
 * particles. Console senders get the not-a-console message; when the command is disabled the
 * player gets no reply.
 */
package me.teldarix.commands;

import me.teldarix.apis.ParticleAPI;
import me.teldarix.main.main;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandBuild implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(sender instanceof Player) 
		{
			final Player p = (Player)sender;
		
			if(main.settingscfg.getBoolean("cmddisable.build") == false)
			{
				if(p.hasPermission("easycmd.build")) 
				{
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.build")));
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					// Particles go to every online player, not only the issuer: offsets of 1 on
					// each axis, speed 2 and 30 particles at the player's position.
					ParticleAPI.sendAll(EnumParticle.DRIP_LAVA, p.getLocation(), true, 1, 1, 1, 2, 30);
				
				} 
				else 
				{
					p.sendMessage(main.prefix + main.noPerm);
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				}
			}
		} else 
		{
			sender.sendMessage(main.prefix + main.NoCon);
		}
		return true;
	}
	
}
