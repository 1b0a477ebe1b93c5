/*
 * Plugin entry point that, on enable, requires both NeverEnoughRecipes and ItemsAdder to be
 * enabled, disables itself if either is missing, and otherwise decides once whether NER supports
 * item groups before registering the ItemsAdder listener. The NER integration reads that decision
 * later through hasItemGroups, and the listener uses the static registered flag so NER
 * registration happens only once.
 */
package ch.andre601.ner_ia_integration;

import ch.andre601.ner_ia_integration.listener.ItemsAdderListener;

import com.github.darksoulq.ner.NeverEnoughRecipes;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NER_IA_Integration extends JavaPlugin{
    
    /**
     * Static so its value survives across every ItemsAdder load event handled by the listener.
     */
    public static boolean registered = false;
    
    private boolean hasItemGroups = false;
    
    @Override
    public void onEnable(){
        PluginManager manager = getServer().getPluginManager();
        
        // Each missing dependency disables the plugin and returns early, so the version check and
        // listener registration never run.
        if(!manager.isPluginEnabled("NeverEnoughRecipes")){
            getLogger().warning("NeverEnoughRecipes not found! Plugin is required!");
            manager.disablePlugin(this);
            return;
        }
        
        if(!manager.isPluginEnabled("ItemsAdder")){
            getLogger().warning("ItemsAdder not found! Plugin is required!");
            manager.disablePlugin(this);
            return;
        }
        
        String nerVersion = NeverEnoughRecipes.INSTANCE.getPluginMeta().getVersion();
        if(isSupportedNER(nerVersion)){
            getSLF4JLogger().info("Found supported NER version ({}) for Item Groups support. Enabling it!", nerVersion);
            hasItemGroups = true;
        }else{
            getSLF4JLogger().warn("No suitable NER version for Item Groups support found!");
            getSLF4JLogger().warn("Need at least 1.4.0 but got {}", nerVersion);
        }
        
        ItemsAdderListener.register(this);
    }
    
    public boolean hasItemGroups(){
        return hasItemGroups;
    }
    
    private boolean isSupportedNER(String nerVersion){
        try{
            // If NER does not ship the GroupManager class, item groups are unsupported whatever
            // the version string says.
            Class.forName("com.github.darksoulq.ner.registry.GroupManager");
        }catch(ClassNotFoundException ex){
            return false;
        }
        
        // Compare the numeric part of the version against the minimum, part by part.
        String[] pluginVersion = nerVersion.split("[^0-9.]")[0].split("\\.");
        int[] minVersion = new int[]{1, 4, 0};
        int length = Math.max(pluginVersion.length, minVersion.length);
        
        for(int i = 0; i < length; i++){
            try{
                // Everything from the first character that is not a digit or dot is dropped, so
                // "1.4.0-SNAPSHOT" compares as 1,4,0 and passes, "1.3.9" fails at the second part
                // (3 < 4), and "1.10" passes (10 > 4); missing or empty parts count as 0.
                int pluginPart = (i < pluginVersion.length && !pluginVersion[i].isEmpty()) ? Integer.parseInt(pluginVersion[i]) : 0;
                int minPart = (i < minVersion.length) ? minVersion[i] : 0;
                
                if(pluginPart != minPart)
                    return pluginPart > minPart;
            }catch(NumberFormatException ex){
                return false;
            }
        }
        
        // Reached only when every part equals the minimum, so exactly 1.4.0 counts as supported.
        return true;
    }
}
