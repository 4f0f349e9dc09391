// Minecraft 1.20.1 stand-in: DynamicRegistryManager.
package net.minecraft;

public interface class_5455 {
}
