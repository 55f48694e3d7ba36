/*
 * Connects Forge's two event buses to the library's own event holders. init subscribes static
 * handlers to the mod bus for setup and load completion, and to the game bus for entity and server
 * lifecycle events. Each handler unpacks the Forge event and calls the matching invoker, so
 * listeners on EntityEvents and ServerEvents get plain arguments rather than Forge event objects.
 */
package com.zentalor.totislib.api.entitysynced_data;

import com.zentalor.totislib.api.entitysynced_data.event.EntityEvents;
import com.zentalor.totislib.api.entitysynced_data.event.ServerEvents;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forwards Forge's events into EntityEvents and ServerEvents; must run while the mod is constructed.
 */
public class Registration {

    public static void init() {
        // The mod bus delivers this mod's loading stages; the game bus, MinecraftForge.EVENT_BUS,
        // carries world and server events for the whole run.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(Registration::onCommonSetup);
        modBus.addListener(Registration::onLoadComplete);

        MinecraftForge.EVENT_BUS.addListener(Registration::onEntityJoinLevel);
        MinecraftForge.EVENT_BUS.addListener(Registration::onEntityLeaveLevel);
        MinecraftForge.EVENT_BUS.addListener(Registration::onLivingDeath);
        MinecraftForge.EVENT_BUS.addListener(Registration::onServerStarting);
        MinecraftForge.EVENT_BUS.addListener(Registration::onServerStarted);
        MinecraftForge.EVENT_BUS.addListener(Registration::onServerStopping);
        MinecraftForge.EVENT_BUS.addListener(Registration::onServerStopped);
    }

    /**
     * Common setup runs after every mod has been constructed, so EntityDataSetup.init runs later
     * than the EntityDataSetup.run call made during construction.
     */
    private static void onCommonSetup(FMLCommonSetupEvent event) {
        EntityDataSetup.init();
    }

    /**
     * Load complete is the last loading stage; once EntityData reports loaded,
     * SyncedEntityData.registerDataKey throws for any new key.
     */
    private static void onLoadComplete(FMLLoadCompleteEvent event) {
        EntityData.setLoaded();
    }

    /**
     * loadedFromDisk tells listeners whether the entity came from saved chunk data rather than
     * being newly spawned.
     */
    private static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        EntityEvents.JOIN_LEVEL.invoker().handle(event.getEntity(), event.getLevel(), event.loadedFromDisk());
    }

    private static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        EntityEvents.LEAVE_LEVEL.invoker().handle(event.getEntity(), event.getLevel());
    }

    private static void onLivingDeath(LivingDeathEvent event) {
        // Cancelling Forge's death event keeps the entity from dying, so a single listener that
        // returns true is enough to stop the death.
        if (EntityEvents.LIVING_ENTITY_DEATH.invoker().handle(event.getEntity(), event.getSource())) {
            event.setCanceled(true);
        }
    }

    /**
     * Forge fires the four server stages in the order starting, started, stopping, stopped, and
     * each handler passes the same MinecraftServer on.
     */
    private static void onServerStarting(ServerStartingEvent event) {
        ServerEvents.STARTING.invoker().handle(event.getServer());
    }

    private static void onServerStarted(ServerStartedEvent event) {
        ServerEvents.STARTED.invoker().handle(event.getServer());
    }

    private static void onServerStopping(ServerStoppingEvent event) {
        ServerEvents.STOPPING.invoker().handle(event.getServer());
    }

    private static void onServerStopped(ServerStoppedEvent event) {
        ServerEvents.STOPPED.invoker().handle(event.getServer());
    }
}
