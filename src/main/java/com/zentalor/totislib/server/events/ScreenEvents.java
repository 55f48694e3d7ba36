/*
 * After a screen renders on the client, this handler looks for screens that are
 * RenderAboveAllScreen. It collects their children that implement IDrawAfterRender and calls
 * renderAfterEverythingElse on each, shifted forward in z so they draw over the rest of the
 * screen.
 */
package com.zentalor.totislib.server.events;

import com.zentalor.totislib.server.utils.IDrawAfterRender;
import com.zentalor.totislib.server.utils.RenderAboveAllScreen;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "totislib", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ScreenEvents {

    @SubscribeEvent
    public static void drawGui(ScreenEvent.Render.Post event) {
        if(!(event.getScreen() instanceof RenderAboveAllScreen)) return;
        // Children from m_6702_ are filtered to IDrawAfterRender in list order, and that order
        // sets the draw order.
        var toDraw = event.getScreen().m_6702_().stream().filter(l -> l instanceof IDrawAfterRender).map(l -> (IDrawAfterRender) l).toList();
        if (toDraw.isEmpty()) {
            return;
        }
        var stack = event.getPoseStack();
        stack.m_85836_();
        // A z offset of 500 is applied only for these draws, between the m_85836_ call before and
        // the m_85849_ call after. The early return above skips both calls when nothing is drawn.
        stack.m_252880_(0.0F, 0.0F, 500.0F);
        toDraw.forEach(d -> {
            d.renderAfterEverythingElse(stack, event.getMouseX(), event.getMouseY(), event.getPartialTick());
        });
        stack.m_85849_();
    }
}
