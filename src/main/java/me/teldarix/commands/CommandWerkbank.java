package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the werkbank command: opens a crafting table for the sender.
 */
public class CommandWerkbank implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.werkbank"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.werkbank"))
			{
				// Forced, so no workbench block needs to stand at the sender's position.
				p.openWorkbench(p.getLocation(), true);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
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
