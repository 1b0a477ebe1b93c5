// Stand-in for Paper's Recipe.
package org.bukkit.inventory;

/**
 * Lacks Bukkit's getResult method.
 */
public interface Recipe{}
