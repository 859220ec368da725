// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public class_1937 field_6002;
	private final class_1299<?> type;
	protected UUID uuid = UUID.randomUUID();
	private class_243 pos = new class_243(0, 64, 0);
	private float yaw, pitch;

	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.field_6002 = world; }

	public UUID method_5667() { return uuid; }
	public String method_5820() { return type.id(); }
	public class_243 method_19538() { return pos; }
	public void method_33574(class_243 pos) { this.pos = pos; }
	public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
	public class_2338 method_24515() { return pos.toBlockPos(); }
	public class_1923 method_31476() { return new class_1923(method_24515()); }
	/**
	 * Eye height is fixed at 1.62 for every entity, unlike Minecraft.
	 */
	public class_243 method_33571() { return pos.method_1031(0, 1.62, 0); }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void setRotation(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
	public class_2680 method_36601() { return field_6002.method_8320(method_24515()); }

	public class_243 method_5720() {
		double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
		return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	/**
	 * The same object moves to the destination, whereas Minecraft spawns a copy and removes this
	 * one.
	 */
	public class_1297 method_5731(class_3218 destination) {
		method_31472();
		destination.method_8649(this);
		return this;
	}

	public void method_31472() { field_6002.entities.remove(this); }
}
