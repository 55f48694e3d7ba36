// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.model;

import java.util.Optional;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public Optional<ModelPart> m_233393_(String p_233394_) {
        return Optional.empty();
    }
}
