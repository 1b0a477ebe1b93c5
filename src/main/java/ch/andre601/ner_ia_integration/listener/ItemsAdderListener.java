/*
 * Listens for ItemsAdder's data load event and, on each one, registers the NER integration with
 * NeverEnoughRecipes the first time only, then asks NER to reload its registries.
 */
package ch.andre601.ner_ia_integration.listener;

import ch.andre601.ner_ia_integration.NER_IA_Integration;
import ch.andre601.ner_ia_integration.ner.Integration;

import com.github.darksoulq.ner.NeverEnoughRecipes;

import dev.lone.itemsadder.api.Events.ItemsAdderLoadDataEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ItemsAdderListener implements Listener{
    
    private final NER_IA_Integration plugin;
    
    public static void register(NER_IA_Integration plugin){
        // The constructor registers the listener with Bukkit, so the created instance needs no
        // further reference.
        new ItemsAdderListener(plugin);
    }
    
    private ItemsAdderListener(NER_IA_Integration plugin){
        this.plugin = plugin;
        
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    
    @EventHandler
    public void onIAReload(ItemsAdderLoadDataEvent event){
        plugin.getLogger().info("Removing zzzfake_ recipes from ItemsAdder...");
        // The static flag keeps repeated ItemsAdder loads from registering a second Integration.
        if(!NER_IA_Integration.registered){
            NeverEnoughRecipes.registerPlugin(new Integration(plugin));
            NER_IA_Integration.registered = true;
        }
        NeverEnoughRecipes.reloadRegistries();
    }
}
