/*
 * Reacts to a player getting into a bed according to three flags in the settings config: it can
 * cancel the entry, send a prefixed coloured message with a sound, and set the world clock.
 */
package me.teldarix.listeners;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class LPlayerBedEnterEvent
implements Listener
{
	@EventHandler
	public void on(PlayerBedEnterEvent e)
	{
		Player p = e.getPlayer();
		if (main.settingscfg.getBoolean("event.noSleep") == true) {
			e.setCancelled(true);
		}
		// The enter message is skipped whenever noSleep is on, because that flag has already
		// cancelled the entry above.
		if (main.settingscfg.getBoolean("event.enterBedMessage") == true && main.settingscfg.getBoolean("event.noSleep") == false)
	    {
			p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.bed.enter")));
	    	p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 1, 1);
	    }
		if (main.settingscfg.getBoolean("event.fastSleep") == true)
		{
			// fastSleep is checked separately from noSleep, so the world time is set to 5000 on
			// every bed entry attempt, even a cancelled one.
			p.getWorld().setTime(5000);
		}
	}
}
