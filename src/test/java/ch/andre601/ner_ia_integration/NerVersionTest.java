/*
 * Runs Main twice: without a version argument, NeverEnoughRecipes is never enabled and
 * registration stays null; with 1.3.9, items are expected under gems but no item groups.
 */
package ch.andre601.ner_ia_integration;

import com.github.darksoulq.ner.NeverEnoughRecipes;

import java.util.Set;

import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NerVersionTest{

    @Test
    void needsNerAndItsVersion140ForItemGroups() throws Exception{
        Main.main(new String[]{"stubs/server"});
        assertNull(NeverEnoughRecipes.registration);

        Main.main(new String[]{"stubs/server", "1.3.9"});
        assertEquals(Set.of("gems"), NeverEnoughRecipes.registration.items.keySet());
        assertTrue(NeverEnoughRecipes.registration.itemGroups.isEmpty());
    }
}
