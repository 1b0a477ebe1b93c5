// Stand-in for NeverEnoughRecipes 1.4.0's GroupManager, looked up by name.
package com.github.darksoulq.ner.registry;

public class GroupManager{}
