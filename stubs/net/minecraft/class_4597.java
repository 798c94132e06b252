// Stand-in for Minecraft's VertexConsumerProvider.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);

	class class_4598 implements class_4597 {
		private final Map<class_1921, class_4588> buffers = new HashMap<>();

		@Override
		public class_4588 getBuffer(class_1921 layer) {
			return buffers.computeIfAbsent(layer, key -> new class_4588());
		}
	}
}
