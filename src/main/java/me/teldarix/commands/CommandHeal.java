/*
 * Restores health and food to 20, either for the sender or, with exactly one argument, for the
 * named online player, who also gets a heart particle effect through ParticleAPI. The command is
 * gated by the cmddisable.heal setting and the easycmd.heal permission, and console senders get
 * only main.NoCon.
 */
package me.teldarix.commands;

import me.teldarix.apis.ParticleAPI;
import me.teldarix.main.main;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHeal implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.heal"))
			{
				// When the command is disabled it ends here with true and sends no message.
				return true;
			}

			if (p.hasPermission("easycmd.heal"))
			{
				// Only exactly one argument targets another player; zero, two or more arguments
				// heal the sender.
				if (args.length == 1)
				{
					// Bukkit.getPlayer matches online players only, so a name that is not online
					// yields null and takes the NotOn branch.
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null)
					{
						p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.heal.message").replaceAll("%player%", target.getName())));
						target.setHealth(20);
						target.setFoodLevel(20);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
						ParticleAPI.sendAll(EnumParticle.HEART, target.getLocation(), true, 0, 1, 1, 2, 30);
					}
					else
					{
						p.sendMessage(main.prefix + main.NotOn);
						p.playSound(p.getLocation(), Sound.ARROW_HIT, 1, 1);
					}
				}
				else
				{
					p.setHealth(20);
					p.setFoodLevel(20);
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.heal.self")));
				}
			}
			else
			{
				p.sendMessage(main.prefix + main.noPerm);
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
		}
		else
		{
			sender.sendMessage(main.prefix + main.NoCon);
		}

		return true;
	}

}
