// Stand-in for Minecraft's TagKey: it holds the values that the loaded data puts in the tag.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public class TagKey<T> {

    public final Set<T> values = new HashSet<>();
}
