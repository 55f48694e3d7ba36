/*
 * Hooks the start of every living-entity render and sets the three fields f_233553_, f_233554_ and
 * f_233555_ of the model's head parts to headScale. Hierarchical models look up their part by the
 * name "head", and AgeableListModel models get their parts through AnimalModelAccessor. Other
 * model types are left alone.
 */
package com.zentalor.totislib.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.totislib.mixins.tests.AnimalModelAccessor;

import java.util.Optional;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin<T extends LivingEntity, M extends EntityModel<T>>
        extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {

    @Shadow
    protected M f_115290_; // model

    /**
     * Exists only so the class compiles against EntityRenderer's constructor.
     */
    protected LivingEntityRendererMixin(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * Runs before the target method's body and never cancels it, so the original render continues
     * with the part values just written. Because they are rewritten on every call, any other
     * change to those fields made before render is overwritten.
     */
    @Inject(method = "render", at = @At("HEAD"))
    public void render(
            T pEntity, float pEntityYaw, float pPartialTicks,
            PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight,
            CallbackInfo ci) {

        float headScale = 1f;

        // Handle HierarchicalModel
        if (f_115290_ instanceof HierarchicalModel<?> hierarchicalModel) {
            // If no part named "head" is found, the model is left untouched.
            Optional<ModelPart> headOpt = hierarchicalModel.m_233393_("head");
            if (headOpt.isPresent()) {
                ModelPart modelPart = headOpt.get();
                modelPart.f_233553_ = headScale;
                modelPart.f_233554_ = headScale;
                modelPart.f_233555_ = headScale;
            }
        }
        // Handle AgeableListModel
        else if (f_115290_ instanceof AgeableListModel<?> animalModel) {
            // The cast works only because AnimalModelAccessor is applied to AgeableListModel.
            AnimalModelAccessor accessor = (AnimalModelAccessor) animalModel;
            Iterable<ModelPart> headParts = accessor.callHeadParts();
            for (ModelPart modelPart : headParts) {
                modelPart.f_233553_ = headScale;
                modelPart.f_233554_ = headScale;
                modelPart.f_233555_ = headScale;
            }
        }
    }
}
