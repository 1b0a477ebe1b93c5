/*
 * NER plugin hook that, when NER calls register, first strips ItemsAdder's placeholder crafting
 * recipes, then adds every resolvable ItemsAdder custom item under its lowercased namespace, and
 * finally hands item group loading to ItemGroupProcessor when the main plugin found item group
 * support.
 */
package ch.andre601.ner_ia_integration.ner;

import ch.andre601.ner_ia_integration.NER_IA_Integration;

import com.github.darksoulq.ner.plugin.NerPlugin;
import com.github.darksoulq.ner.plugin.Registration;

import dev.lone.itemsadder.api.CustomStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.inventory.CraftingRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public class Integration implements NerPlugin{
    
    private final NER_IA_Integration plugin;
    
    public Integration(NER_IA_Integration plugin){
        this.plugin = plugin;
    }
    
    @Override
    public void register(Registration registration){
        // Held in an AtomicInteger because the removal predicate is a lambda and cannot reassign a
        // local counter.
        AtomicInteger count = new AtomicInteger();
        plugin.getSLF4JLogger().info("Removing Fake IA recipes from NeverEnoughRecipes...");
        
        registration.removeRecipes(recipe -> {
            // Only shaped and shapeless recipes are checked; every other recipe type is kept.
            if(!(recipe instanceof ShapedRecipe) && !(recipe instanceof ShapelessRecipe))
                return false;
            
            boolean foundRecipe = isIAFakeRecipe((CraftingRecipe) recipe);
            
            if(foundRecipe) count.incrementAndGet();
            
            return foundRecipe;
        });
        plugin.getSLF4JLogger().info("Removed {} recipe(s)!", count.get());
        
        plugin.getSLF4JLogger().info("Registering Namespaces");
        Map<String, List<ItemStack>> namespacedItems = new HashMap<>();
        for(String namespacedID : CustomStack.getNamespacedIdsInRegistry()){
            CustomStack stack = CustomStack.getInstance(namespacedID);
            if(stack == null)
                continue;
            
            // The namespace is the text before the first colon, lowercased, so "MyPack:ruby" and
            // "mypack:gem" land in the same "mypack" list.
            String namespace = namespacedID.split(":")[0].toLowerCase(Locale.ROOT);
            
            List<ItemStack> items = namespacedItems.get(namespace);
            if(items == null){
                items = new ArrayList<>();
            }
            items.add(stack.getItemStack());
            
            // Putting the list back only matters when it was just created; an existing list is
            // replaced by itself.
            namespacedItems.put(namespace, items);
        }
        
        namespacedItems.forEach((namespace, items) -> {
            for(ItemStack item : items)
                registration.addItem(namespace, item);
        });
        // The count is of distinct namespaces, not of items added.
        plugin.getSLF4JLogger().info("Registered {} namespaces.", namespacedItems.size());
        
        if(plugin.hasItemGroups()){
            plugin.getSLF4JLogger().info("Processing Item Groups...");
            ItemGroupProcessor.get(plugin).process(registration);
        }
    }
    
    // Fake recipes from ItemsAdder use namespaces starting with "zzzfake_".
    private boolean isIAFakeRecipe(CraftingRecipe recipe){
        // Case-insensitive match on the recipe key's namespace, so "ZZZFAKE_pack" is removed as
        // well.
        return recipe.key().namespace().toLowerCase(Locale.ROOT).startsWith("zzzfake_");
    }
}
