/*
 * Kills a player by setting health to 0: the named online player when exactly one argument is
 * given, otherwise the sender. Only the one-argument form checks easycmd.suicide. That form also
 * broadcasts to all players when addons.broadcastSuicide is set.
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

public class CommandSuicide implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.suicide"))
			{
				return true;
			}

			// Zero, two or more arguments take the else branch and kill the sender without a
			// permission check or broadcast.
			if (args.length == 1)
			{
				if (p.hasPermission("easycmd.suicide"))
				{
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null)
					{
						// The target gets no direct message, only the anvil sound.
						target.setHealth(0);
						target.playSound(target.getLocation(), Sound.ANVIL_LAND, 1, 1);
						p.playSound(p.getLocation(), Sound.ARROW_HIT, 1, 1);
						if (main.settingscfg.getBoolean("addons.broadcastSuicide"))
						{
							// The broadcast goes to everyone without main.prefix, unlike the
							// direct messages.
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.suicide.broadcast").replaceAll("%player%", target.getName())));
						}
					}
					else
					{
						p.sendMessage(main.prefix + main.NotOn);
						p.playSound(p.getLocation(), Sound.ARROW_HIT, 1, 1);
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
				p.setHealth(0);
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.suicide.message")));
			}
		}
		else
		{
			sender.sendMessage(main.prefix + main.NoCon);
		}

		return true;
	}

}
