/*
 * Shows a player with easycmd.versions two lines: the installed version from
 * UpdateChecker.getPlVer and the online one from getOnVer. Each is put into its own language text
 * in place of %version%. Refusals get noPerm with an anvil sound, and non-players get NoCon.
 */
package me.teldarix.commands;

import me.teldarix.apis.UpdateChecker;
import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the versions command: shows the plugin's own version and the newest one online.
 */
public class CommandVersion implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.versions"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.versions"))
			{
				// replaceAll swaps every %version% in the text for the version string, so a text
				// may hold the placeholder more than once.
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.player.outdated.ownversion").replaceAll("%version%", UpdateChecker.getPlVer())));
				// Unlike the other commands, a successful reply here plays no sound.
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.player.outdated.onlineversion").replaceAll("%version%", UpdateChecker.getOnVer())));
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
