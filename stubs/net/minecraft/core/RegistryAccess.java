// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    @SuppressWarnings("unchecked")
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        // Only the potion key resolves here, and any other registry throws.
        if (!key.equals(Registries.f_256973_)) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<E>) BuiltInRegistries.f_256980_;
    }
}
