/*
 * Checks that loading registers the mod's item and that CameraShakeHandler's shakes last the
 * expected number of frames. framesUntilStill posts one ComputeCameraAngles event per frame from
 * zero angles; shake state is kept between posts, so each call runs the current shake out before
 * the next one starts.
 */
package com.zentalor.totislib;

import static org.junit.jupiter.api.Assertions.*;

import com.zentalor.totislib.api.CameraShakeHandler;
import com.zentalor.totislib.server.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void loadingTheModRegistersItsItem() throws Exception {
        TestHost.load();
        assertSame(ModItems.MY_ITEM.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("totislib", "my_item")));
        assertEquals(1, ModItems.MY_ITEM.get().m_41459_());
    }

    /** Frames of camera angles until the shake ends; the first frame's angles are kept in first. */
    private static int framesUntilStill(float[] first) {
        // Gives up after 200 frames and returns -1 if the angles never all come back to 0.
        for (int frame = 0; frame < 200; frame++) {
            ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0, 0, 0);
            MinecraftForge.EVENT_BUS.post(angles);
            if (frame == 0 && first != null) {
                first[0] = angles.getPitch();
                first[1] = angles.getYaw();
                first[2] = angles.getRoll();
            }
            // The three angles are compared with 0 exactly, so a finished shake must write exact
            // zeros.
            if (angles.getPitch() == 0 && angles.getYaw() == 0 && angles.getRoll() == 0) return frame;
        }
        return -1;
    }

    @Test
    void anExplosionNearTheLocalPlayerShakesTheCameraUntilItFades() throws Exception {
        TestHost.client(false);
        float[] first = new float[3];
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(new Explosion(4, 0, 0)));
        // Distance 4: intensity 9 and 52 frames; the first frame moves each axis by cos(t * f) * 9.
        assertEquals(52, framesUntilStill(first));
        assertEquals(Math.cos(0.25) * 9, first[0], 1e-4);
        assertEquals(Math.cos(0.22) * 9, first[1], 1e-4);
        // Roll moves by half the intensity, 4.5 of 9, with its own factor 0.18.
        assertEquals(Math.cos(0.18) * 4.5, first[2], 1e-4);

        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(new Explosion(10, 0, 0)));
        // At distance 10 the first frame is already still, so no shake started.
        assertEquals(0, framesUntilStill(null));
    }

    @Test
    void hitAndLandingShakesLastAsLongAsTheirCommentsSay() throws Exception {
        TestHost.client(false);
        CameraShakeHandler.hitShake();
        assertEquals(10, framesUntilStill(null));
        CameraShakeHandler.landingShake(3);
        assertEquals(0, framesUntilStill(null));
        float[] first = new float[3];
        // Landing with 10 shakes for 20 frames at intensity 3, as the pitch cos(0.25) * 3 shows,
        // while 3 gave no shake.
        CameraShakeHandler.landingShake(10);
        assertEquals(20, framesUntilStill(first));
        assertEquals(Math.cos(0.25) * 3, first[0], 1e-4);
    }
}
