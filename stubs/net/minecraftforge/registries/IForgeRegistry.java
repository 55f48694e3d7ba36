// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Collection<V> getValues();

    Holder.Reference<V> getDelegateOrThrow(V value);
}
