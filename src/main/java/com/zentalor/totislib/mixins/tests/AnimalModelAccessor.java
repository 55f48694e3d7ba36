/*
 * Mixin accessor that lets other code call AgeableListModel's headParts method by casting a model
 * to this interface.
 */
package com.zentalor.totislib.mixins.tests;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AgeableListModel.class)
public interface AnimalModelAccessor {
    @Invoker("headParts")
    Iterable<ModelPart> callHeadParts();
}
