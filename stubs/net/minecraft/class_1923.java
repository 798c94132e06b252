// Stand-in for Minecraft's ChunkPos.
package net.minecraft;

public class class_1923 {
	public static final class_1923 field_35107 = new class_1923(0, 0);
	public final int field_9181;
	public final int field_9180;

	public class_1923(int x, int z) {
		field_9181 = x;
		field_9180 = z;
	}

	public int method_8326() {
		return field_9181 * 16;
	}

	public int method_8328() {
		return field_9180 * 16;
	}

	public int method_8327() {
		return method_8326() + 15;
	}

	public int method_8329() {
		return method_8328() + 15;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_1923 pos && pos.field_9181 == field_9181 && pos.field_9180 == field_9180;
	}

	@Override
	public int hashCode() {
		return 31 * field_9181 + field_9180;
	}

	@Override
	public String toString() {
		return "[" + field_9181 + ", " + field_9180 + "]";
	}
}
