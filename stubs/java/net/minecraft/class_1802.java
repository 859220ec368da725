// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8162 = new class_1792("air"), field_8251 = new class_1792("compass");
}
