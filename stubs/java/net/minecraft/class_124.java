// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1068, field_1061, field_1060, field_1065;

	/**
	 * Only four names are known, matched exactly, unlike Minecraft.
	 */
	public static class_124 method_533(String name) {
		int i = java.util.List.of("white", "red", "green", "gold").indexOf(name);
		return i < 0 ? null : values()[i];
	}
}
