// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.HashMap;

public class PluginDescriptionFile extends HashMap<String, Object> {
	public String getVersion() {
		// A missing key gives the text "null", unlike Bukkit, which rejects descriptions without a
		// version.
		return String.valueOf(get("version"));
	}
}
