// Stand-in for Minecraft's WorldRenderer.
package net.minecraft;

import java.util.List;

public class class_761 {
	/**
	 * Records the box; emits no vertices.
	 */
	public static void method_22980(class_4587 matrices, class_4588 consumer, double x1, double y1, double z1, double x2, double y2, double z2, float red, float green, float blue, float alpha) {
		consumer.boxes.add(List.of(x1, y1, z1, x2, y2, z2, red, green, blue, alpha));
	}
}
