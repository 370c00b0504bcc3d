/*
 * Stops the whole server for a player holding easycmd.ende, unless the cmddisable.ende switch is
 * on. A player without the permission gets noPerm and an anvil sound, and a console sender gets
 * NoCon.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the ende command: stops the server, which disables the plugin first.
 */
public class CommandEnde implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			// A switched-off command returns at once, with no message or sound, before the
			// permission is checked.
			if (main.settingscfg.getBoolean("cmddisable.ende"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.ende"))
			{
				Bukkit.shutdown();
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

		// Every branch returns true, so Bukkit never prints the command's usage text.
		return true;
	}

}
