/*
 * Sends a prefixed, colour-translated message and a sound when a player leaves a bed, if the
 * leaveBedMessage flag is on.
 */
package me.teldarix.listeners;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedLeaveEvent;

public class LPlayerBedLeaveEvent
implements Listener
{
	@EventHandler
	public void on(PlayerBedLeaveEvent e)
	{
		Player p = e.getPlayer();
		// noSleep also suppresses this message, matching the enter listener, where that flag
		// cancels getting into the bed.
		if (main.settingscfg.getBoolean("event.leaveBedMessage") == true && main.settingscfg.getBoolean("event.noSleep") == false)
	    {
			p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.bed.leave")));
	    	p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 1, 1);
	    }
	}
	

}
