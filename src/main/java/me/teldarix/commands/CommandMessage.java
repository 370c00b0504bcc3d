/*
 * Shared executor for plain text commands: the one name a subclass passes selects both its switch
 * and its text. The text's & codes become colour codes and the prefix goes in front.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends the sender the text messages.<name>, unless cmddisable.<name> is on; no permission is
 * checked, as in CommandSpenden.
 */
public abstract class CommandMessage implements CommandExecutor
{

	/**
	 * Set once by the subclass constructor and spliced into both config keys, so it must match the
	 * key names in settingscfg and languagecfg.
	 */
	private final String name;

	protected CommandMessage(String name)
	{
		this.name = name;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable." + name))
			{
				return true;
			}

			// This branch has no permission check and no sound.
			p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages." + name)));
		}
		else
		{
			sender.sendMessage(main.prefix + main.NoCon);
		}

		return true;
	}

}
