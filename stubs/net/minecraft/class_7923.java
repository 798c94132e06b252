// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.HashMap;

public class class_7923 {
	public static final class_2378<class_3414> field_41172 = new SoundEvents();

	private static class SoundEvents extends HashMap<class_2960, class_3414> implements class_2378<class_3414> {
	}
}
