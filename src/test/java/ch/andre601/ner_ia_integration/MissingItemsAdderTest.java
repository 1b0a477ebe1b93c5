/*
 * Runs Main on target/none with NeverEnoughRecipes 1.4.0 and expects registration to stay null, as
 * for a server without ItemsAdder.
 */
package ch.andre601.ner_ia_integration;

import com.github.darksoulq.ner.NeverEnoughRecipes;

import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MissingItemsAdderTest{

    @Test
    void disablesItself() throws Exception{
        Main.main(new String[]{"target/none", "1.4.0"});
        assertNull(NeverEnoughRecipes.registration);
    }
}
