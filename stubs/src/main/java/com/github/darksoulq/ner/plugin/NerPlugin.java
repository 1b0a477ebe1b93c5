// Stand-in for NeverEnoughRecipes' plugin hook.
package com.github.darksoulq.ner.plugin;

public interface NerPlugin{

    void register(Registration registration);
}
