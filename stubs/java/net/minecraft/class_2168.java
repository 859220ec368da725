// Stand-in for Minecraft's ServerCommandSource: the console, printing what it is told.
package net.minecraft;

public class class_2168 {
	public void method_9226(class_2561 message, boolean broadcastToOps) { System.out.println(message.getString()); }

	public void method_9213(class_2561 message) { System.out.println(message.getString()); }
}
