// Stand-in for Minecraft's BlockEntityProvider.
package net.minecraft;

public interface class_2343 {}
