// Stand-in for Paper's ShapelessRecipe.
package org.bukkit.inventory;

import net.kyori.adventure.key.Key;

public class ShapelessRecipe extends CraftingRecipe{

    /**
     * Takes no result item, which Paper's constructor requires.
     */
    public ShapelessRecipe(Key key){
        super(key);
    }
}
