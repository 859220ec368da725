// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
	final class_3614 material;
	private final class_2680 state = new class_2680(this);

	/**
	 * Minecraft's Block takes Settings.
	 */
	public class_2248(class_3614 material) { this.material = material; }

	public class_2680 method_9564() { return state; }
}
