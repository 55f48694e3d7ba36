/*
 * Rewrites the tickDelta argument of the dispatcher's render method before it runs, so that while
 * the level reports a time-stopper, every other entity is drawn at partial tick 0 and stays at its
 * last ticked pose.
 */
package com.zentalor.totislib.mixins.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.totislib.api.timecontroller.accessor.ClientWorldAccessor;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Zeroes the entity partial tick for entities other than the time-stopper.
 */
@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMixin {

    @Shadow private Level f_114366_;

    @ModifyVariable(
            method = "render",
            at = @At("HEAD"),
            ordinal = 1
    )
    private float modifyTickDelta(
            float value,
            Entity entity, double x, double y, double z, float yaw, float tickDelta,
            PoseStack matrices, MultiBufferSource vertexConsumers, int light) {
        // A level that is null or lacks the accessor yields 0 for every entity, not the incoming
        // value.
        if (!(f_114366_ instanceof ClientWorldAccessor accessor)) return 0f;
        int id = accessor.getTimeStopperId();
        // An id of -1 means no time-stopper; with id 42, entity 42 keeps 0.5 while entity 7 gets
        // 0.
        return (id == -1 || id == entity.m_19879_()) ? value : 0f;
    }
}
