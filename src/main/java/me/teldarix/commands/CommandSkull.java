/*
 * Gives a player with easycmd.skull one player head carrying the owner name from the single
 * argument, confirmed by messages.skull.give and a level-up sound. A wrong argument count gets
 * messages.skull.invalid. Refusals get noPerm and an anvil sound, and non-players get NoCon.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Handles the skull command: gives the sender the head of the named player.
 */
public class CommandSkull implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.skull"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.skull"))
			{
				// Exactly one argument is needed. Both "/skull" and "/skull Alex Steve" fall to
				// the invalid text, with no sound.
				if (args.length == 1)
				{
					// Data value 3 makes the skull a player head, which shows its owner's skin.
					ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta meta = (SkullMeta) skull.getItemMeta();
					// The owner is set by name only; nothing here checks whether such a player
					// exists or is online.
					meta.setOwner(args[0]);
					skull.setItemMeta(meta);
					p.getInventory().addItem(skull);
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.skull.give")));
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				}
				else
				{
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.skull.invalid")));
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
