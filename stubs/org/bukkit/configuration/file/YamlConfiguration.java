// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration cfg = new YamlConfiguration();
        try {
            // Malformed YAML throws out of this stub, whereas Bukkit logs it and returns an empty
            // configuration.
            Map<String, Object> root = new Yaml().load(Files.readString(file.toPath()));
            if(root != null) {
                cfg.root = root;
            }
        } catch(java.nio.file.NoSuchFileException e) {
        } catch(IOException e) {
            e.printStackTrace();
        }
        return cfg;
    }
}
