// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> extends Map<class_2960, T> {
	/**
	 * Replaces duplicates; Minecraft throws.
	 */
	static <T> T method_10230(class_2378<T> registry, class_2960 id, T entry) {
		registry.put(id, entry);
		return entry;
	}
}
