// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class class_3218 extends class_1937 {
	public class_3218(class_5321<class_1937> key) { super(key); }

	/**
	 * Always adds, with no duplicate-UUID check like Minecraft's server world makes.
	 */
	public boolean method_8649(class_1297 entity) {
		entity.field_6002 = this;
		return entities.add(entity);
	}

	public <T extends class_1297> List<? extends T> method_18198(class_5575<class_1297, T> filter, Predicate<? super T> predicate) {
		return entities.stream().map(filter::method_31796).filter(Objects::nonNull).filter(predicate).collect(Collectors.toList());
	}
}
