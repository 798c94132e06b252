// Stand-in for Minecraft's VertexConsumer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
	public final List<List<Number>> boxes = new ArrayList<>();
}
