// Stand-in for Minecraft's MinecraftClient: runs the tasks it is given at once.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void execute(Runnable task) {
		task.run();
	}
}
