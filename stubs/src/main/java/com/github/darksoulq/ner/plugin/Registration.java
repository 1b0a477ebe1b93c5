// Stand-in for NeverEnoughRecipes' Registration: the recipes, items and item groups that it shows.
package com.github.darksoulq.ner.plugin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;

public class Registration{

    public final List<Recipe> recipes = new ArrayList<>();
    public final Map<String, List<ItemStack>> items = new LinkedHashMap<>();
    public final Map<String, ItemGroup> itemGroups = new LinkedHashMap<>();

    public void removeRecipes(Predicate<Recipe> filter){
        recipes.removeIf(filter);
    }

    public void addItem(String namespace, ItemStack item){
        items.computeIfAbsent(namespace, key -> new ArrayList<>()).add(item);
    }

    public void addItemGroup(String key, Component title, List<ItemStack> items, boolean animateIcon){
        itemGroups.put(key, new ItemGroup(MiniMessage.miniMessage().serialize(title), items, animateIcon));
    }

    @Override
    public String toString(){
        return "recipes " + recipes + ", items " + items + ", item groups " + itemGroups;
    }

    public record ItemGroup(String title, List<ItemStack> items, boolean animateIcon){}
}
