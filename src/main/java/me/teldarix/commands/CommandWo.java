/*
 * Tells a player with easycmd.wo the world and block position of one online player named in the
 * only argument. A name that matches no online player gets NotOn and an arrow-hit sound. A wrong
 * argument count gets messages.wo.invalid, refusals get noPerm, and non-players get NoCon.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the wo command: tells the sender where a named online player is.
 */
public class CommandWo implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.wo"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.wo"))
			{
				// Zero or two or more arguments skip the lookup and get the invalid-use text.
				if (args.length == 1)
				{
					// The name is looked up among online players, and null means no match.
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null)
					{
						// The position is given in whole blocks.
						Location loc = target.getLocation();
						// getBlockX, getBlockY and getBlockZ floor each coordinate. For a player
						// at 20.5, 70, -7.5 the reply is "20 70 -8". This text is built inline
						// rather than read from languagecfg.
						p.sendMessage(main.prefix + "§7Der Spieler §6" + target.getName() + " §7ist in der Welt §6" + loc.getWorld().getName()
								+ " §7bei §6" + loc.getBlockX() + " " + loc.getBlockY() + " " + loc.getBlockZ() + "§7!");
					}
					else
					{
						p.sendMessage(main.prefix + main.NotOn);
						p.playSound(p.getLocation(), Sound.ARROW_HIT, 1, 1);
					}
				}
				else
				{
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.wo.invalid")));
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
