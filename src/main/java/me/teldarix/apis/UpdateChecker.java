/*
 * Compares the plugin's own version with one fetched from a remote web API by resource ID. Both
 * strings are cached in static fields when the class is first loaded, so that first use makes a
 * blocking network request. getVersion falls back to the plugin version on failure, and isNewest
 * turns both strings into integers with toVersion before comparing them.
 */
package me.teldarix.apis;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

import me.teldarix.main.main;

import org.bukkit.Bukkit;

public class UpdateChecker 
{
	/**
	 * Must stay declared before onVer: static fields initialise in order, and getVersion returns
	 * plVer on failure while onVer is being computed.
	 */
	static String plVer = main.getPlugin(main.class).getDescription().getVersion();
	static String onVer = getVersion(main.RESID);

	public static String getVersion(String resourceID) 
	{
		// A null or empty ID returns an empty string without any request; passing that string to
		// toVersion makes Integer.valueOf throw NumberFormatException.
		if(resourceID == null || resourceID.equalsIgnoreCase("")) 
		{
			return "";
		}
		
		try 
		{
			HttpURLConnection con = (HttpURLConnection) new URL("http://www.spigotmc.org/api/general.php").openConnection();
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			// The form body is written to the request stream, which setDoOutput above allows; the
			// reply is read only after this write.
			con.getOutputStream().write(("key=API_KEY_PLACEHOLDER&resource=" + resourceID).getBytes("UTF-8"));
			// Only the first line of the reply is read and treated as the version.
			String version = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
			// A reply longer than 7 characters is not taken as a version. The plugin's own version
			// is returned instead, as on any exception, so no update is reported.
			if(version.length() > 7) 
			{
				return plVer;
			}
			return version;
		} 
		catch (Exception ex) 
		{
			Bukkit.getConsoleSender().sendMessage("\ufffd8[\ufffd6\ufffdlUpdateChecker\ufffd8] \ufffdcCould not get version of this plugin!");
		}
		
		return plVer;
	}
	
	public static boolean isNewest(String resourceID) throws NumberFormatException
	{
		String versionOnline = UpdateChecker.getVersion(resourceID);
		String versionPlugin = main.getPlugin(main.class).getDescription().getVersion();
		int vOnline = toVersion(versionOnline);
		int vPlugin = toVersion(versionPlugin);
		
		// An equal or older online version counts as newest; only a strictly larger number reports
		// an update.
		if(vOnline > vPlugin) 
		{
			return false;
		} 
		else 
		{
			return true;
		}
		
	}
	
	public static int toVersion(String input) throws NumberFormatException
	{
		// Removes every v, splits on literal dots and joins the pieces: v1.10 becomes 110 and 1.9
		// becomes 19, so 1.10 compares as newer.
		String[] s = Pattern.compile(".", Pattern.LITERAL).split(input.replace("v", ""));
		String output = "";
		for(int i = 0; i < s.length; i++) 
		{
			output = output + s[i];
		}
		
		return Integer.valueOf(output);
	}

	public static String getOnVer() {
		return onVer;
	}

	public static String getPlVer() {
		return plVer;
	}
	
}
