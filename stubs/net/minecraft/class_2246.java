// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248();
	public static final class_2248 field_10512 = new class_2248();
	public static final class_2248 field_10106 = new class_2248();
	public static final class_2248 field_10542 = new class_2248();
	public static final class_2248 field_10458 = new class_2248();
	public static final class_2248 field_10340 = new class_2248();
}
