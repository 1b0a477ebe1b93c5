// Stand-in for ItemsAdder's CustomStack: the registry of item ids and display names that the server fills.
package dev.lone.itemsadder.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;

public class CustomStack{

    private static final Map<String, CustomStack> registry = new LinkedHashMap<>();
    private final String id;
    private final String displayName;

    private CustomStack(String id, String displayName){
        this.id = id;
        this.displayName = displayName;
    }

    public static void register(String id, String displayName){
        registry.put(id, new CustomStack(id, displayName));
    }

    public static Set<String> getNamespacedIdsInRegistry(){
        return registry.keySet();
    }

    public static CustomStack getInstance(String id){
        return registry.get(id);
    }

    public ItemStack getItemStack(){
        return new ItemStack(id);
    }

    public String getDisplayName(){
        return displayName;
    }
}
