// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public record class_1293(class_1291 method_5579, int duration, int method_5578, boolean ambient, boolean visible) {}
