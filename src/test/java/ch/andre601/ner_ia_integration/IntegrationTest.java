/*
 * Boots the server through Main once for all tests from stubs/server, with NeverEnoughRecipes at
 * 1.4.0-SNAPSHOT, then fires ItemsAdder's load event again; each test reads the shared static
 * NeverEnoughRecipes.registration. The tests check that the plugin is enabled, which recipes
 * remain, and how items and item groups are keyed after repeated load events.
 */
package ch.andre601.ner_ia_integration;

import com.github.darksoulq.ner.NeverEnoughRecipes;
import com.github.darksoulq.ner.plugin.Registration;
import com.github.darksoulq.ner.plugin.Registration.ItemGroup;

import dev.lone.itemsadder.api.Events.ItemsAdderLoadDataEvent;

import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class IntegrationTest{

    static final ItemStack RUBY = new ItemStack("Gems:ruby"), SAPPHIRE = new ItemStack("Gems:sapphire");
    static Registration first;

    @BeforeAll
    static void start() throws Exception{
        // Added before Main runs, so this custom-typed recipe comes first in Bukkit's list; its
        // toString gives the "other" expected in removesOnlyFakeRecipes.
        Bukkit.addRecipe(new Recipe(){
            public String toString(){
                return "other";
            }
        });
        Main.main(new String[]{"stubs/server", "1.4.0-SNAPSHOT"});
        first = NeverEnoughRecipes.registration;
        Bukkit.getPluginManager().callEvent(new ItemsAdderLoadDataEvent());
    }

    @Test
    void enablesWithItemGroups(){
        assertTrue(Bukkit.getPluginManager().isPluginEnabled("NER_IA_Integration"));
        assertFalse(NeverEnoughRecipes.registration.itemGroups.isEmpty());
    }

    @Test
    void loadEventRegistersOnceAndReloadsEachTime(){
        // The field first was read after Main's own load event, so this expects the extra event to
        // produce a new registration while the gems list still holds two items.
        assertNotSame(first, NeverEnoughRecipes.registration);
        assertEquals(2, NeverEnoughRecipes.registration.items.get("gems").size());
    }

    @Test
    void removesOnlyFakeRecipes(){
        assertEquals("[other, minecraft:torch, minecraft:red_dye]", NeverEnoughRecipes.registration.recipes.toString());
    }

    @Test
    void addsItemsByLowerCasedNamespace(){
        // The item ids keep the namespace "Gems", but the map key is "gems", so "Gems:ruby" lands
        // under the lower-cased key.
        assertEquals(Map.of("gems", List.of(RUBY, SAPPHIRE)), NeverEnoughRecipes.registration.items);
    }

    @Test
    void addsItemGroups(){
        Map<String, ItemGroup> groups = NeverEnoughRecipes.registration.itemGroups;
        assertEquals(new ItemGroup("<gold>Gem Stones", List.of(RUBY, SAPPHIRE), true), groups.get("Gems_stones"));
        assertEquals(new ItemGroup("<blue>Sapphire", List.of(SAPPHIRE), false), groups.get("Gems_blue"));
        assertTrue(groups.containsKey("1_favourites") || groups.containsKey("2_favourites"));
    }
}
