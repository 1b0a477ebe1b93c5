// Stand-in for Paper's CraftingRecipe: a recipe with a key.
package org.bukkit.inventory;

import net.kyori.adventure.key.Key;

public abstract class CraftingRecipe implements Recipe{

    private final Key key;

    protected CraftingRecipe(Key key){
        this.key = key;
    }

    public Key key(){
        return key;
    }

    @Override
    public String toString(){
        return key.asString();
    }
}
