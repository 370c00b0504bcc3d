/*
 * Swaps the held item with the helmet for a player holding easycmd.hat, then confirms with
 * messages.head and a level-up sound. The on/off switch is cmddisable.head, although the
 * permission is named hat. Refused players get noPerm with an anvil sound, and non-players get
 * NoCon.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Handles the hat command: puts the held item on the sender's head.
 */
public class CommandHead implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.head"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.hat"))
			{
				// The helmet worn before takes the held item's place in the hand.
				PlayerInventory inv = p.getInventory();
				// The held stack is kept in a local before the hand is overwritten, so neither
				// item is lost. No branch treats an empty hand or an empty helmet slot
				// differently; whatever is in either slot is passed across.
				ItemStack hand = inv.getItemInHand();
				inv.setItemInHand(inv.getHelmet());
				inv.setHelmet(hand);
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.head")));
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
