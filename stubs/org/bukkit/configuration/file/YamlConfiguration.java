// Stand-in for the Bukkit API's YAML configuration, flat keys only; SnakeYAML reads and writes it.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> map;

	private YamlConfiguration(Map<String, Object> map) { this.map = map == null ? new LinkedHashMap<>() : map; }

	public static YamlConfiguration loadConfiguration(Reader reader) { return new YamlConfiguration(new Yaml().load(reader)); }

	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader r = new FileReader(file, StandardCharsets.UTF_8)) {
			return loadConfiguration(r);
		} catch (IOException e) {
			return new YamlConfiguration(null);
		}
	}

	public boolean contains(String key) { return map.containsKey(key); }

	/**
	 * Keys are matched whole; Bukkit reads dots in a key as paths into nested sections.
	 */
	public String getString(String key) { return map.get(key) == null ? null : map.get(key).toString(); }

	public void set(String key, Object value) { map.put(key, value); }

	public void save(File file) throws IOException {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(o).dump(map, w);
		}
	}
}
