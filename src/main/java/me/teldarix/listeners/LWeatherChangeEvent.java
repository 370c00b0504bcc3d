/*
 * Cancels any change that would start rain when the antirain flag is set; changes that clear the
 * weather still go through.
 */
package me.teldarix.listeners;

import me.teldarix.main.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class LWeatherChangeEvent implements Listener {

	@EventHandler
	public void on(WeatherChangeEvent e)
	{
		if (main.settingscfg.getBoolean("event.antirain") && e.toWeatherState() == true)
		{
			e.setCancelled(true);
		}
	}
}
