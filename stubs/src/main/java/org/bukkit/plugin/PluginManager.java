// Stand-in for Paper's PluginManager: enabled plugins by name, and listeners called by reflection.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager{

    private final Set<String> enabled = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();

    public void enablePlugin(JavaPlugin plugin){
        enabled.add(plugin.getPluginMeta().getName());
        plugin.onEnable();
    }

    public boolean isPluginEnabled(String name){
        return enabled.contains(name);
    }

    /**
     * Only drops the name, unlike Paper, which also calls onDisable and unregisters the plugin's
     * listeners.
     */
    public void disablePlugin(JavaPlugin plugin){
        enabled.remove(plugin.getPluginMeta().getName());
    }

    public void registerEvents(Listener listener, JavaPlugin plugin){
        listeners.add(listener);
    }

    public void callEvent(Event event) throws ReflectiveOperationException{
        for(Listener listener : listeners)
            for(Method method : listener.getClass().getMethods())
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }
}
