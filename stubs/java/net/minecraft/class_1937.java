// Stand-in for Minecraft's World: the block states set on it and the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = key("overworld"), field_25180 = key("the_nether");
	public final boolean field_9236 = false;
	final List<class_1297> entities = new ArrayList<>();
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final class_5321<class_1937> key;

	protected class_1937(class_5321<class_1937> key) { this.key = key; }

	private static class_5321<class_1937> key(String path) { return new class_5321<>(new class_2960("minecraft", path)); }

	public class_5321<class_1937> method_27983() { return key; }
	public boolean method_8608() { return field_9236; }
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2378.field_11146.get("air").method_9564()); }
	public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }

	/**
	 * Shape, fluid and entity in the context are ignored, and the ray is sampled 20 times per
	 * block instead of Minecraft's exact cell walk.
	 */
	public class_3965 method_17742(class_3959 context) {
		var from = context.start();
		var to = context.end();
		var air = class_2378.field_11146.get("air").method_9564();
		int steps = (int) (Math.sqrt(Math.pow(to.field_1352 - from.field_1352, 2) + Math.pow(to.field_1351 - from.field_1351, 2) + Math.pow(to.field_1350 - from.field_1350, 2)) * 20);
		var last = from.toBlockPos();
		for (int i = 1; i <= steps; i++) {
			double t = (double) i / steps;
			var pos = from.method_1031((to.field_1352 - from.field_1352) * t, (to.field_1351 - from.field_1351) * t, (to.field_1350 - from.field_1350) * t).toBlockPos();
			if (pos.equals(last)) continue;
			if (method_8320(pos) != air) {
				int dx = last.method_10263() - pos.method_10263(), dy = last.method_10264() - pos.method_10264(), dz = last.method_10260() - pos.method_10260();
				return new class_3965(pos, class_2350.values()[dy != 0 ? (dy < 0 ? 0 : 1) : dz != 0 ? (dz < 0 ? 2 : 3) : dx < 0 ? 4 : 5]);
			}
			last = pos;
		}
		// A miss returns an ordinary hit at the last air block, where Minecraft returns a MISS
		// result.
		return new class_3965(last, class_2350.field_11036);
	}
}
