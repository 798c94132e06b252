// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_3222 {
	public final class_3244 field_13987 = new class_3244();
	private final UUID uuid = UUID.randomUUID();
	private final class_2561 name;
	public class_1937 world;
	public int x;
	public int z;

	public class_3222(class_1937 world, String name) {
		this.world = world;
		this.name = class_2561.method_43470(name);
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_2561 method_5477() {
		return name;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_1923 method_31476() {
		return new class_1923(Math.floorDiv(x, 16), Math.floorDiv(z, 16));
	}

	/**
	 * Category, volume and pitch are ignored here; Minecraft's packet carries them.
	 */
	public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
		field_13987.method_14364(new class_2767(sound));
	}
}
