/*
 * Reads NER item group definitions from the ItemsAdder content YAML files and adds them to a NER
 * registration. process walks the contents folder recursively and passes each .yml file to
 * processFile together with a running counter that serves as a fallback namespace. processFile
 * turns each entry under ner_item_groups into a group of ItemsAdder item stacks with a MiniMessage
 * title. One instance is cached statically and reused through get.
 */
package ch.andre601.ner_ia_integration.ner;

import ch.andre601.ner_ia_integration.NER_IA_Integration;

import com.github.darksoulq.ner.plugin.Registration;

import dev.lone.itemsadder.api.CustomStack;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import net.kyori.adventure.text.minimessage.MiniMessage;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class ItemGroupProcessor{
    
    private static ItemGroupProcessor INSTANCE;
    
    public static ItemGroupProcessor get(NER_IA_Integration plugin){
        // The first plugin passed is kept; later calls return the cached instance whatever their
        // argument.
        if(INSTANCE != null)
            return INSTANCE;
        
        return INSTANCE = new ItemGroupProcessor(plugin);
    }
    
    private final MiniMessage mm = MiniMessage.miniMessage();
    private final NER_IA_Integration plugin;
    private final Path contentsFolder;
    
    public ItemGroupProcessor(NER_IA_Integration plugin){
        this.plugin = plugin;
        
        // Resolves ItemsAdder/contents inside the parent of this plugin's data folder, which is
        // the server's plugins directory.
        this.contentsFolder = this.plugin.getDataPath()
                .getParent()
                .resolve("ItemsAdder")
                .resolve("contents");
    }
    
    public void process(Registration registry){
        // The walk stream is closed by try-with-resources; an IOException while walking is logged
        // and ends processing of the remaining files.
        try(Stream<Path> files = Files.walk(this.contentsFolder)){
            AtomicInteger fallbackId = new AtomicInteger();
            
            files.filter(Files::isRegularFile)
                    .map(Path::toFile)
                    .filter(file -> file.getName().endsWith(".yml"))
                    .forEach(file -> processFile(registry, file, fallbackId.getAndIncrement()));
        }catch(IOException ex){
            this.plugin.getSLF4JLogger().warn("Couldn't process files due to an IOException! {}", ex.getMessage());
        }
    }
    
    public void processFile(Registration registry, File file, int fallbackId){
        List<ItemGroup> itemGroups = new ArrayList<>();
        
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        
        ConfigurationSection section = config.getConfigurationSection("ner_item_groups");
        if(section == null)
            return;
        
        String namespace = config.getString("info.namespace");
        if(namespace == null || namespace.isEmpty()){
            // The parameter is a copy, so this shifts only this file's value: the first .yml file
            // walked gets 0 and falls back to "1", the third gets 2 and falls back to "3".
            fallbackId++;
            this.plugin.getSLF4JLogger().warn("No Namespace found for in file {}. Using {} as fallback.", file.getName(), fallbackId);
            
            namespace = String.valueOf(fallbackId);
        }
        
        for(String key : section.getKeys(false)){
            ConfigurationSection group = section.getConfigurationSection(key);
            if(group == null)
                continue;
            
            String title = group.getString("title");
            // Icons animate unless animate_icon is set to false.
            boolean animateIcon = group.getBoolean("animate_icon", true);
            List<String> items = group.getStringList("items");
            List<ItemStack> processedItems = new ArrayList<>();
            
            for(String item : items){
                CustomStack stack = CustomStack.getInstance(item);
                if(stack == null)
                    continue;
                
                // Without a configured title, the display name of the first item that resolves is
                // used.
                if(title == null || title.isEmpty())
                    title = stack.getDisplayName();
                
                processedItems.add(stack.getItemStack());
            }
            
            // A group "gems" in namespace "mypack" gets the key "mypack_gems".
            String namespacedKey = String.format("%s_%s", namespace, key);
            itemGroups.add(new ItemGroup(namespacedKey, title, processedItems, animateIcon));
        }
        
        itemGroups.forEach(group -> registry.addItemGroup(group.key(), this.mm.deserialize(group.title()), group.items(), group.animateIcon()));
        this.plugin.getSLF4JLogger().info("Processed {} Item Groups.", itemGroups.size());
    }
    
    private record ItemGroup(String key, String title, List<ItemStack> items, boolean animateIcon){}
}
