// Stand-in: Minecraft's RegistryWrapper and RegistryWrapper.WrapperLookup.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {
	}
}
