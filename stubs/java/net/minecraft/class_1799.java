// Stand-in for Minecraft's ItemStack.
package net.minecraft;

/**
 * Stacks here have no count, only an item and optional NBT.
 */
public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);
	private final class_1792 field_8038;
	private class_2487 nbt;

	public class_1799(class_1935 item) { field_8038 = (class_1792) item; }

	public class_1792 method_7909() { return field_8038; }
	public class_2487 method_7969() { return nbt; }
	public class_2487 method_7948() { return nbt == null ? nbt = new class_2487() : nbt; }
}
