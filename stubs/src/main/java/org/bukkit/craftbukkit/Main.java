// Stand-in for the Paper server's start: args[0] a server folder, args[1] NeverEnoughRecipes' version (optional).
package org.bukkit.craftbukkit;

import com.github.darksoulq.ner.NeverEnoughRecipes;

import dev.lone.itemsadder.api.CustomStack;
import dev.lone.itemsadder.api.Events.ItemsAdderLoadDataEvent;

import io.papermc.paper.plugin.configuration.PluginMeta;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.kyori.adventure.key.Key;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Main{

    /**
     * Takes the folder and version as plain positional arguments, where CraftBukkit's Main parses
     * named command-line options.
     */
    public static void main(String[] args) throws Exception{
        Path folder = Path.of(args[0]);
        YamlConfiguration recipes = YamlConfiguration.loadConfiguration(folder.resolve("recipes.yml").toFile());
        recipes.getStringList("shaped").forEach(key -> Bukkit.addRecipe(new ShapedRecipe(Key.key(key))));
        recipes.getStringList("shapeless").forEach(key -> Bukkit.addRecipe(new ShapelessRecipe(Key.key(key))));
        if(args.length > 1)
            enable(new NeverEnoughRecipes(), folder, "NeverEnoughRecipes", args[1]);

        Path contents = folder.resolve("plugins/ItemsAdder/contents");
        if(Files.isDirectory(contents)){
            try(Stream<Path> files = Files.walk(contents)){
                files.filter(file -> file.toString().endsWith(".yml")).forEach(file -> {
                    YamlConfiguration config = YamlConfiguration.loadConfiguration(file.toFile());
                    ConfigurationSection items = config.getConfigurationSection("items");
                    if(items != null)
                        for(String id : items.getKeys(false))
                            CustomStack.register(config.getString("info.namespace") + ":" + id, items.getString(id + ".display_name"));
                });
            }
            enable(new JavaPlugin(), folder, "ItemsAdder", "1.0");
        }

        YamlConfiguration plugin = YamlConfiguration.loadConfiguration(new File(Main.class.getResource("/plugin.yml").toURI()));
        enable((JavaPlugin)Class.forName(plugin.getString("main")).getConstructor().newInstance(), folder, plugin.getString("name"), plugin.getString("version"));
        // Fires ItemsAdder's load event itself after enabling plugins; on a real server, the
        // ItemsAdder plugin fires it once its data is loaded.
        Bukkit.getPluginManager().callEvent(new ItemsAdderLoadDataEvent());
    }

    private static void enable(JavaPlugin plugin, Path folder, String name, String version){
        plugin.init(new PluginMeta(name, version), folder.resolve("plugins").resolve(name));
        Bukkit.getPluginManager().enablePlugin(plugin);
    }
}
