package me.teldarix.listeners;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Blocks commands that could list the server's plugins when cmddisable.plugin is on.
 */
public class LPlayerCommandPreProcessEvent implements Listener {

	@EventHandler
	public void on(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		// Only the command word counts, so /pl, /plugins and their bukkit: forms are cancelled and
		// commands such as /explosion or /reply run.
		String cmd = e.getMessage().split(" ")[0].toLowerCase();
		if (cmd.matches("/(bukkit:)?(pl|plugins)") && main.settingscfg.getBoolean("cmddisable.plugin") == true)
		{
			e.setCancelled(true);
            // The optional message only informs the player; the command stays cancelled either
            // way.
            if (main.settingscfg.getBoolean("cmddisable.pluginmessages"))
            {
            	p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.plugin")));
            }
            
		}
		
	}
}
