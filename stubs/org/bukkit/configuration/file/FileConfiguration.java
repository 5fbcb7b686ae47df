// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Map<String, Object>> {
	public FileConfiguration options() {
		return this;
	}
	
	public void copyDefaults(boolean value) {
		new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class).forEach((section, settings) -> settings.forEach(computeIfAbsent(section, name -> new LinkedHashMap<>())::putIfAbsent));
	}
	
	public String getString(String path) {
		String[] keys = path.split("\\.", 2);
		// A missing section or a path without a dot throws here, where Bukkit returns null.
		return Objects.toString(get(keys[0]).get(keys[1]), null);
	}
}
