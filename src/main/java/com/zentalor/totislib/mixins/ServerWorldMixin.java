package com.zentalor.totislib.mixins;

import com.zentalor.totislib.api.timecontroller.accessor.MinecraftServerAccessor;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraft.world.level.storage.WritableLevelData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * While a time-stopper is set, replaces the server level tick so that only the time-stopper is ticked.
 */
@Mixin(ServerLevel.class)
public abstract class ServerWorldMixin extends Level {

    @Final                      @Shadow private PersistentEntitySectionManager<Entity> f_143244_;
    @Final @Shadow              private MinecraftServer f_8548_;
    @Final                      @Shadow private EntityTickList f_143243_;   // entityTickList
    @Shadow                     public abstract void m_8647_(Entity entity);     // tickNonPassenger

    @Shadow                     @Override public abstract ServerChunkCache m_7726_();
                                public ServerWorldMixin(WritableLevelData properties, ResourceKey<Level> registryRef, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, Supplier<ProfilerFiller> profiler, boolean isClient, boolean debugWorld, long seed, int maxChainedNeighborUpdates) {super(properties, registryRef, registryAccess, dimensionType, profiler, isClient, debugWorld, seed, maxChainedNeighborUpdates);}

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void onTick(BooleanSupplier shouldKeepTicking, CallbackInfo ci) {
        ServerPlayer timeStopper =
                ((MinecraftServerAccessor) f_8548_).getTimeStopper();
        // With no time-stopper, this returns without cancelling, so the normal level tick runs
        // unchanged.
        if (timeStopper == null) return;
        // From here on, this body replaces the whole tick, and nothing in the original method runs
        // for this call.
        ci.cancel();

        ProfilerFiller profiler = m_46473_();

        // Each m_6180_ call below is closed by exactly one m_7238_ call. "entities" and "tick" are
        // closed by the two m_7238_ calls after the loop, so adding or removing either side breaks
        // the pairing.
        profiler.m_6180_("chunkSource");
        m_7726_().m_201698_(shouldKeepTicking, true);
        profiler.m_7238_();

        profiler.m_6180_("entities");
        profiler.m_6180_("tick");

        // Only the time-stopper entity is ticked normally, by its own level; other living entities only count down f_19802_.
        if (timeStopper.f_19853_ == this) m_46653_(this::m_8647_, timeStopper);
        // Entities for which m_213877_ is true are skipped. f_19802_ is decremented only while
        // above zero, so it stops at 0; for example, 3 reaches 0 after three stopped ticks.
        f_143243_.m_156910_(entity -> {
            if (!entity.m_213877_() && entity instanceof LivingEntity living) {
                if (living.f_19802_ > 0) living.f_19802_--;
            }
        });

        profiler.m_7238_();
        profiler.m_7238_();
        profiler.m_6180_("entityManagement");
        // This still runs on every stopped tick, after all the profiler sections above are closed.
        f_143244_.m_157506_();
        profiler.m_7238_();
    }
}
