// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

public class class_1324 {
	double value = 20;

	public void method_6192(double value) { this.value = value; }
}
