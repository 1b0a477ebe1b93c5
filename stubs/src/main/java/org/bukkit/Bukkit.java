// Stand-in for Paper's Bukkit: the run's one plugin manager and recipe list.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit{

    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Recipe> recipes = new ArrayList<>();

    public static PluginManager getPluginManager(){
        return pluginManager;
    }

    public static boolean addRecipe(Recipe recipe){
        // Accepts repeated keys, unlike Paper, which rejects an existing key.
        return recipes.add(recipe);
    }

    public static Iterator<Recipe> recipeIterator(){
        return recipes.iterator();
    }
}
