/*
 * Mod entry point, run once when Forge constructs the mod: it registers the mod's items on the mod
 * event bus, runs the entity-data setup, and hooks the tickrate command into command registration.
 */
package com.zentalor.totislib;

import com.zentalor.totislib.api.entitysynced_data.EntityDataSetup;
import com.zentalor.totislib.api.tickratecontroller.commands.SetTickrateCommand;
import com.zentalor.totislib.server.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ZentalorLibConstants.MOD_ID)
public class ZentalorLib {
    public ZentalorLib() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
        EntityDataSetup.run();
        // RegisterCommandsEvent fires each time the server builds its command dispatcher, so the
        // command is added to every fresh dispatcher.
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> SetTickrateCommand.register(event.getDispatcher()));
    }
}
