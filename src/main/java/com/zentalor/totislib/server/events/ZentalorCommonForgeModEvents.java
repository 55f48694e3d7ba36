/*
 * Subscribes to the Forge bus on the client only but declares no handlers, so it registers
 * nothing.
 */
package com.zentalor.totislib.server.events;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "totislib", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ZentalorCommonForgeModEvents {
}
