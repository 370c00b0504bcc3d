/*
 * Handles the game mode command for players. The first argument is parsed as a numeric id, looked
 * up in gameModes, applied to the sender, and confirmed with a message whose %gamemode%
 * placeholder comes from trans. Both maps are filled once in the constructor and only read
 * afterwards. Console senders get only the main.NoCon message.
 */
package me.teldarix.commands;

import java.util.HashMap;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandGm implements CommandExecutor
{

	/**
	 * Numeric ids 0 to 3 are accepted as the first argument; any other integer leads to the
	 * noIDexists message.
	 */
	HashMap<Integer, GameMode> gameModes = new HashMap<>();
	/**
	 * Display name substituted for %gamemode%; every GameMode in gameModes needs an entry here for
	 * the placeholder to be filled.
	 */
	HashMap<GameMode, String> trans = new HashMap<>();

	public CommandGm()
	{
		gameModes.put(0, GameMode.SURVIVAL);
		gameModes.put(1, GameMode.CREATIVE);
		gameModes.put(2, GameMode.ADVENTURE);
		gameModes.put(3, GameMode.SPECTATOR);

		trans.put(GameMode.SURVIVAL, "überlebensmodus");
		trans.put(GameMode.CREATIVE, "Kreativmodus");
		trans.put(GameMode.ADVENTURE, "Adventuremodus");
		trans.put(GameMode.SPECTATOR, "Spectatormodus");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			// Returning false makes Bukkit show the command's usage text.
			if (main.settingscfg.getBoolean("cmddisable.gm"))
			{
				return false;
			}

			if (p.hasPermission("easycmd.gm"))
			{
				if (args.length == 0)
				{
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.gm.falseid")));
				}
				else
				{
					try
					{
						// Example: "/gm 1" parses to 1, selects CREATIVE and is reported as
						// Kreativmodus. "/gm x" throws NumberFormatException and sends notNumber.
						// "-1" parses but has no key. Arguments after the first are ignored.
						int id = Integer.parseInt(args[0]);
						if (gameModes.containsKey(id))
						{
							GameMode gm = gameModes.get(id);
							p.setGameMode(gm);
							p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.gm.set").replaceAll("%gamemode%", trans.get(gm))));
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
						}
						else
						{
							p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.gm.noIDexists")));
						}
					}
					catch (NumberFormatException ex)
					{
						p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.gm.notNumber")));
					}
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
