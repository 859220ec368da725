// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
	private final class_5131 attributes = new class_5131();
	private float health = 20;

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

	public class_5131 method_6127() { return attributes; }
	public float method_6063() { return (float) attributes.method_26842(class_5134.field_23716).value; }
	public float method_6032() { return health; }
	public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
	public boolean method_6092(class_1293 effect) { effects.put(effect.method_5579(), effect); return true; }
	public boolean method_6016(class_1291 type) { return effects.remove(type) != null; }
	public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }

	/**
	 * Damage ignores armour, invulnerability and death handling; reaching zero health just removes
	 * the entity.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		method_6033(health - amount);
		if (health == 0) method_31472();
		return true;
	}
}
