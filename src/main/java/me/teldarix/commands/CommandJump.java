/*
 * Toggles a jump boost on the sender. If any jump effect is present it is removed; otherwise a
 * long-lasting one is added. The command is gated by cmddisable.jump and easycmd.jump, and console
 * senders get main.NoCon.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandJump implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.jump"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.jump"))
			{
				// This checks for any jump effect, not only one added here, so a jump effect from
				// another source is also removed by this command.
				if (p.hasPotionEffect(PotionEffectType.JUMP))
				{
					p.removePotionEffect(PotionEffectType.JUMP);
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.jump.deactivate")));
				}
				else
				{
					// Integer.MAX_VALUE ticks keeps the effect practically without end. Amplifier
					// 4 is level 5, and the two false flags turn off ambient styling and
					// particles.
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 4, false, false));
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.jump.activate")));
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
