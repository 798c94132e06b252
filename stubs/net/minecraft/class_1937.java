// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class class_1937 {
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final class_5819 random = new Random()::nextInt;

	public int method_31607() {
		return -64;
	}

	public int method_31600() {
		return 320;
	}

	public int method_8615() {
		return 63;
	}

	public class_5819 method_8409() {
		return random;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Ignores flags and height limits, which Minecraft's World applies.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		return blocks.put(pos, state) != state;
	}
}
