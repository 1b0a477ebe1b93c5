// Stand-in for Paper's ItemStack: the item's id.
package org.bukkit.inventory;

public record ItemStack(String id){}
