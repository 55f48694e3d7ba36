/*
 * Lets TickrateController stop or re-time client-side entity ticks, and answers
 * ClientWorldAccessor's time-stopper id from the integrated server. tickNonPassenger runs at the
 * head of the vanilla method. Time-stopped entities have the vanilla tick cancelled, and players
 * otherwise tick normally. Non-players with a timer skip the vanilla body and are ticked a
 * variable number of times through tickEntities.
 */
package com.zentalor.totislib.mixins;

import com.zentalor.totislib.api.tickratecontroller.util.TickrateController;
import com.zentalor.totislib.api.timecontroller.accessor.ClientWorldAccessor;
import com.zentalor.totislib.api.timecontroller.accessor.MinecraftServerAccessor;

import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public abstract class ClientLevelMixin extends Level implements ClientWorldAccessor {

    protected ClientLevelMixin(WritableLevelData properties, ResourceKey<Level> registryRef, RegistryAccess pRegistryAccess, Holder<DimensionType> dimensionType, Supplier<ProfilerFiller> pProfiler, boolean isClient, boolean debugWorld, long seed, int maxChainedNeighborUpdates) {
        super(properties, registryRef, pRegistryAccess, dimensionType, pProfiler, isClient, debugWorld, seed, maxChainedNeighborUpdates);
    }

    @Inject(at = @At("HEAD"), method = "tickNonPassenger", cancellable = true)
    private void tickNonPassenger(Entity entity, CallbackInfo ci) {
        // This cancel does not return, so a time-stopped non-player that also has a timer still
        // gets the timer-driven ticks below.
        if (TickrateController.isEntityTimeStopped(entity))
            ci.cancel();
        if (entity instanceof Player) {
            return;
        }
        if (TickrateController.hasTimer(entity)) {
            ci.cancel();
            // advanceTime gets the Util.m_137550_ value, and its result sets how many ticks run,
            // capped at 10 per call: 25 runs 10, and 0 or less runs none.
            int ticks = TickrateController.getTimer(entity).advanceTime(Util.m_137550_());
            for (int i = 0; i < Math.min(10, ticks); i++) {
                tickEntities(entity);
            }
        }
    }

    /**
     * The time-stopper is known only through the integrated server; without one there is none.
     */
    @Override
    public int getTimeStopperId() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        ServerPlayer timeStopper = server == null ? null : ((MinecraftServerAccessor) server).getTimeStopper();
        // Gives -1 when there is no current server or no stopper, and otherwise the stopper's
        // m_19879_ value.
        return timeStopper == null ? -1 : timeStopper.m_19879_();
    }

    /**
     * A shadow of ClientLevel's m_104641_, so calls reach the target class's method, not this
     * empty body.
     */
    @Shadow
    private void m_104641_(Entity vehicle, Entity passenger) {
    }

    @Unique
    private void tickEntities(Entity entity) {

        entity.m_146867_();
        entity.f_19797_++;
        this.m_46473_().m_6521_(() -> {
            return BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_()).toString();
        });
        if (entity.canUpdate()) {
            entity.m_8119_();
        }

        this.m_46473_().m_7238_();
        for(final Entity passenger : entity.m_20197_()) {
            this.m_104641_(entity, passenger);
        }

    }
}
