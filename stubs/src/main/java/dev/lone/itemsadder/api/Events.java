// Stand-in for ItemsAdder's events.
package dev.lone.itemsadder.api;

import org.bukkit.event.Event;

public class Events{

    public static class ItemsAdderLoadDataEvent extends Event{}
}
