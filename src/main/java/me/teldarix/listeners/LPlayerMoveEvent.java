/*
 * Turns pressure plates on lapis blocks into jump pads. On every move event it checks the block
 * the player stands in and the one beneath it, then launches the player along their look direction
 * with a sound.
 */
package me.teldarix.listeners;

import me.teldarix.main.main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class LPlayerMoveEvent implements Listener {

	@EventHandler
	public void on(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		// The plate is the block at the player's location and the lapis is one block lower. Each
		// plate type has its own settings flag.
		if (main.settingscfg.getBoolean("event.jumppad.stone")
				&& p.getLocation().getBlock().getType() == Material.STONE_PLATE
				&& p.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().getType() == Material.LAPIS_BLOCK)
		{
			// The look direction is scaled by 1.6 and then Y is overwritten with 1.0. Looking
			// straight down, (0,-1,0) becomes (0,-1.6,0) and then (0,1,0), a purely upward launch.
			Vector vector = p.getLocation().getDirection().multiply(1.6D).setY(1.0D);
	        p.setVelocity(vector);
		     p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
		}
		if (main.settingscfg.getBoolean("event.jumppad.gold")
				&& p.getLocation().getBlock().getType() == Material.GOLD_PLATE
				&& p.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().getType() == Material.LAPIS_BLOCK)
		{
			// Gold and iron use 1.5 and wood 1.7. Since Y is always fixed at 1.0, the factor
			// changes only forward speed.
			Vector vector = p.getLocation().getDirection().multiply(1.5D).setY(1.0D);
	        p.setVelocity(vector);
		     p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
		}
		if (main.settingscfg.getBoolean("event.jumppad.wood")
				&& p.getLocation().getBlock().getType() == Material.WOOD_PLATE
				&& p.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().getType() == Material.LAPIS_BLOCK)
		{
			Vector vector = p.getLocation().getDirection().multiply(1.7D).setY(1.0D);
	        p.setVelocity(vector);
		     p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
		}
		if (main.settingscfg.getBoolean("event.jumppad.iron")
				&& p.getLocation().getBlock().getType() == Material.IRON_PLATE
				&& p.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().getType() == Material.LAPIS_BLOCK)
		{
			Vector vector = p.getLocation().getDirection().multiply(1.5D).setY(1.0D);
	        p.setVelocity(vector);
		     p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
		}
	}
	
}
