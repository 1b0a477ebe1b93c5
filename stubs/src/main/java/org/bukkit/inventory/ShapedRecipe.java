// Stand-in for Paper's ShapedRecipe.
package org.bukkit.inventory;

import net.kyori.adventure.key.Key;

public class ShapedRecipe extends CraftingRecipe{

    /**
     * Bukkit's constructor also takes the result ItemStack.
     */
    public ShapedRecipe(Key key){
        super(key);
    }
}
