// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

	public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }

	public class_2338 toBlockPos() { return new class_2338((int) Math.floor(field_1352), (int) Math.floor(field_1351), (int) Math.floor(field_1350)); }

	@Override public boolean equals(Object o) { return o instanceof class_243 v && v.field_1352 == field_1352 && v.field_1351 == field_1351 && v.field_1350 == field_1350; }
	@Override public int hashCode() { return Double.hashCode(field_1352 + 31 * field_1351 + 961 * field_1350); }
	/**
	 * Prints space-separated values, whereas Minecraft's Vec3d prints them in parentheses with
	 * commas.
	 */
	@Override public String toString() { return field_1352 + " " + field_1351 + " " + field_1350; }
}
