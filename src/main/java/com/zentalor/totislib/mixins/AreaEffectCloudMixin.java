/*
 * Wraps the particle spawn call inside AreaEffectCloud's tick so the random disc of particles
 * follows the entity's gravity direction. The coordinates of the wrapped call are thrown away. The
 * position is rebuilt from the entity's own position, moved into the gravity-relative frame by
 * RotationUtil.vecWorldToPlayer, offset along that frame's x and z, and moved back with
 * vecPlayerToWorld. Then the original call runs with the new position and the original velocity
 * arguments.
 */
package com.zentalor.totislib.mixins;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.zentalor.totislib.api.gravitychanger.api.GravityChangerAPI;
import com.zentalor.totislib.api.gravitychanger.util.RotationUtil;

import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AreaEffectCloud.class)
public abstract class AreaEffectCloudMixin extends Entity
{
	@Shadow private int f_19687_;

	@Shadow private int f_19688_;

	@Shadow private float f_19693_;

	@Shadow @Final private Map<Entity, Integer> f_19686_;

	@Shadow
	public abstract boolean m_19747_();

	@Shadow public abstract float m_19743_();

	@Shadow private Potion f_19701_;

	@Shadow public abstract ParticleOptions m_19745_();

	@Shadow @Final private List<MobEffectInstance> f_19685_;

	@Shadow public abstract int m_19744_();

	@Shadow private int f_19689_;

	@Shadow private float f_19692_;

	@Shadow private int f_19691_;

	@Shadow
	protected abstract void m_19730_(boolean value);

	@Shadow
	public abstract void m_19712_(float value);

	@Shadow
	@Nullable
	public abstract LivingEntity m_19749_();

	public AreaEffectCloudMixin(EntityType<?> type, Level world)
	{
		super(type, world);
	}

	// Spawns the cloud particles relative to the entity's gravity direction
	@WrapOperation(method = "tick", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/world/level/Level;addAlwaysVisibleParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
	private void spawnParticleRelativeToGravity(Level instance, ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz, Operation<Void> original)
	{
		// While m_19747_ is true the disc radius is fixed at 0.2; otherwise it is m_19743_.
		boolean waiting = this.m_19747_();
		float cloudRadius = this.m_19743_();
		float discRadius;

		if(waiting)
		{
			discRadius = 0.2F;
		}
		else
		{
			discRadius = cloudRadius;
		}

		// The angle is a random draw scaled by 2π. The radius is a second random draw passed
		// through Mth.m_14116_ and scaled by discRadius.
		float angle = this.f_19796_.m_188501_() * ((float)Math.PI * 2F);
		float radius = Mth.m_14116_(this.f_19796_.m_188501_()) * discRadius;
		double particleX = this.m_20185_();
		double particleY = this.m_20186_();
		double particleZ = this.m_20189_();
		// Works in the gravity-relative frame, so the offset below stays in that frame's x-z plane
		// whatever the gravity direction.
		Vec3 vec3 = RotationUtil.vecWorldToPlayer(particleX, particleY, particleZ, GravityChangerAPI.getGravityDirection(this));

		particleX = vec3.f_82479_ + Mth.m_14089_(angle) * radius;
		// The frame's y is kept, so every particle sits at the entity's height along its own
		// gravity axis.
		particleY = vec3.f_82480_;
		particleZ = vec3.f_82481_ + Mth.m_14031_(angle) * radius;

		vec3 = RotationUtil.vecPlayerToWorld(particleX, particleY, particleZ, GravityChangerAPI.getGravityDirection(this));
		// dx, dy and dz pass through unchanged, so velocities are not rotated.
		original.call(instance, particle, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, dx, dy, dz);
	}
}
