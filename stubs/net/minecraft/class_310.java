// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_757 field_1773 = new class_757();
	public class_638 field_1687;
	private final class_4599 bufferBuilders = new class_4599();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	/**
	 * Always runs inline; Minecraft queues off-thread tasks.
	 */
	public void execute(Runnable task) {
		task.run();
	}

	public class_4599 method_22940() {
		return bufferBuilders;
	}
}
