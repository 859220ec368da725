// Stand-in for Minecraft's PlayerEntity: chat goes to the console as [NAME] text.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	private final String name;
	private final class_1661 inventory = new class_1661();

	protected class_1657(class_1937 world, String name, UUID uuid) {
		super(new class_1299<>("player"), world);
		this.name = name;
		this.uuid = uuid;
	}

	@Override public String method_5820() { return name; }
	public class_1661 method_31548() { return inventory; }
	public void method_7353(class_2561 message, boolean actionBar) { System.out.println("[" + name + "] " + message.getString()); }

	/**
	 * The off hand always holds an empty stack here.
	 */
	@Override public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 && !inventory.field_7547.isEmpty() ? inventory.field_7547.get(0) : super.method_5998(hand);
	}
}
