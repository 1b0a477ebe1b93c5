// Stand-in for Paper's JavaPlugin: meta, data path and loggers that the server hands in.
package org.bukkit.plugin.java;

import io.papermc.paper.plugin.configuration.PluginMeta;

import java.nio.file.Path;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.slf4j.LoggerFactory;

public class JavaPlugin{

    private PluginMeta meta;
    private Path dataPath;

    public void init(PluginMeta meta, Path dataPath){
        this.meta = meta;
        this.dataPath = dataPath;
    }

    public void onEnable(){}

    /**
     * Gives a new Server on each call, unlike Paper, which returns its single server.
     */
    public Server getServer(){
        return new Server();
    }

    public Logger getLogger(){
        return Logger.getLogger(meta.getName());
    }

    public org.slf4j.Logger getSLF4JLogger(){
        return LoggerFactory.getLogger(meta.getName());
    }

    public Path getDataPath(){
        return dataPath;
    }

    public PluginMeta getPluginMeta(){
        return meta;
    }
}
