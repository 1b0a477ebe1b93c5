// Stand-in for Paper's YamlConfiguration: a YAML file read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends ConfigurationSection{

    private YamlConfiguration(Map<?, ?> map){
        super(map);
    }

    public static YamlConfiguration loadConfiguration(File file){
        try(Reader reader = Files.newBufferedReader(file.toPath())){
            Object data = new Yaml().load(reader);
            return new YamlConfiguration(data instanceof Map<?, ?> map ? map : Map.of());
        }catch(IOException | YAMLException ex){
            // Returns an empty config without logging, whereas Paper also logs the load error.
            return new YamlConfiguration(Map.of());
        }
    }
}
