/*
 * Keeps one shared table from each plug-in to its registered YAML configuration, where a later
 * register replaces the earlier one, and looks up strings by key in it.
 */
package com.norvato.api.translator;

import java.util.HashMap;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class Translator {
	
	private static final Translator translator = new Translator();
	private final HashMap<JavaPlugin, YamlConfiguration> translations = new HashMap<JavaPlugin, YamlConfiguration>();
	
	public static Translator getTranslator() {
		return translator;
	}
	
	public void register(JavaPlugin plugin, YamlConfiguration cfg) {
		translations.put(plugin, cfg);
	}
	
	public String getTranslation(JavaPlugin plugin, String key) {
		return translations.get(plugin).getString(key);
	}

}
