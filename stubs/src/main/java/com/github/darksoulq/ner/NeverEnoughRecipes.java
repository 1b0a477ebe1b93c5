// Stand-in for the NeverEnoughRecipes plugin: its registered NerPlugins and what it shows now.
package com.github.darksoulq.ner;

import com.github.darksoulq.ner.plugin.NerPlugin;
import com.github.darksoulq.ner.plugin.Registration;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class NeverEnoughRecipes extends JavaPlugin{

    public static NeverEnoughRecipes INSTANCE;
    public static Registration registration;
    private static final List<NerPlugin> plugins = new ArrayList<>();

    public NeverEnoughRecipes(){
        INSTANCE = this;
    }

    public static void registerPlugin(NerPlugin plugin){
        plugins.add(plugin);
    }

    public static void reloadRegistries(){
        Registration next = new Registration();
        Bukkit.recipeIterator().forEachRemaining(next.recipes::add);
        plugins.forEach(plugin -> plugin.register(next));
        registration = next;
        INSTANCE.getSLF4JLogger().info("Showing {}", registration);
    }
}
