/*
 * Runs the tickrate commands through the server's command dispatcher and checks timers,
 * permissions and the time-stop flag. run swaps System.out for a buffer while a command runs,
 * because the example host prints what a source is sent, and returns the printed lines. The
 * time-stop test uses its own StoppableServer, made current through ServerLifecycleHooks and given
 * the mod's commands by a RegisterCommandsEvent, then makes the shared test server current again
 * in a finally block.
 */
package com.zentalor.totislib;

import static org.junit.jupiter.api.Assertions.*;

import com.zentalor.totislib.api.tickratecontroller.util.TickrateController;
import com.zentalor.totislib.api.tickratecontroller.util.TickrateTimer;
import com.zentalor.totislib.api.tickratecontroller.world.TickrateSavedData;
import com.zentalor.totislib.api.timecontroller.accessor.MinecraftServerAccessor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.Test;

class TickrateTest {
    /** Runs a command as the console of the example host does; returns the lines the source was sent. */
    private static List<String> run(MinecraftServer server, CommandSourceStack source, String command, int result) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush keeps every printed line in the buffer by the time it is read.
        System.setOut(new PrintStream(bytes, true));
        try {
            // The result is checked inside the try so System.out is restored even when the check
            // fails.
            assertEquals(result, server.m_129892_().m_230957_(source, command));
        } finally {
            System.setOut(out);
        }
        return bytes.toString().lines().toList();
    }

    @Test
    void setTickrateGivesEachEntityATimerAndTwentyRemovesIt() throws Exception {
        MinecraftServer server = TestHost.server();
        List<Entity> entities = new ArrayList<>();
        server.m_129783_().m_8583_().forEach(entities::add);
        Entity alex = entities.get(0);

        // One success per entity is expected, and one message line each.
        List<String> lines = run(server, server.m_129893_(), "setTickrate entity @e 5", entities.size());
        assertEquals(entities.size(), lines.size());
        assertEquals("Changed Tickrate of Alex to 5.0", lines.get(0));
        assertTrue(entities.stream().allMatch(TickrateController::hasTimer));
        // A timer at 5 ticks a second owes 5 ticks for 1000 ms.
        TickrateTimer timer = TickrateController.getTimer(alex);
        long now = Util.m_137550_();
        // The first call sets the timer's starting point; at 5 ticks a second one tick takes 200
        // ms, so 1000 ms later it owes 5.
        timer.advanceTime(now);
        assertEquals(5, timer.advanceTime(now + 1000));

        // A leading slash is accepted as well, and 20 takes timers away instead of setting one.
        lines = run(server, server.m_129893_(), "/setTickrate entity @e 20", entities.size());
        assertEquals("Reseted Tickrate of Alex", lines.get(0));
        assertTrue(entities.stream().noneMatch(TickrateController::hasTimer));
    }

    @Test
    void aLevelZeroSourceCanRunNeitherCommand() throws Exception {
        MinecraftServer server = TestHost.server();
        // Neither command is found for this source, and the check after shows no entity got a
        // timer on the way.
        CommandSourceStack source = server.m_129893_().m_81325_(0);
        assertEquals(List.of("Unknown command"), run(server, source, "setTickrate entity @e 5", 0));
        assertEquals(List.of("Unknown command"), run(server, source, "toggleStopTickrate", 0));
        server.m_129783_().m_8583_().forEach(entity -> assertFalse(TickrateController.hasTimer(entity)));
    }

    /** Plays the part of MinecraftServerMixin, which can't be applied here. */
    static class StoppableServer extends MinecraftServer implements MinecraftServerAccessor {
        /**
         * Kept only in memory and not in saved data; the test clears it by hand to act out a
         * restart.
         */
        private ServerPlayer timeStopper;

        StoppableServer() {
            super(Holder.m_205709_(new DimensionType(false)));
        }

        @Override
        public ServerPlayer getTimeStopper() {
            return timeStopper;
        }

        @Override
        public void setTimeStopper(ServerPlayer timeStopper) {
            this.timeStopper = timeStopper;
        }
    }

    @Test
    void toggleStopTickrateStopsThenRestartsTimeForAllButTheCaller() throws Exception {
        StoppableServer server = new StoppableServer();
        // TickrateSavedData.get by dimension and the commands below run while this server is the
        // current one.
        ServerLifecycleHooks.handleServerAboutToStart(server);
        // The mod's listeners add their commands to this server's dispatcher.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        try {
            ServerPlayer steve = new ServerPlayer(server.m_129783_(), "Steve");
            Pig pig = new Pig(EntityType.f_20510_, server.m_129783_());
            CommandSourceStack source = server.m_129893_().m_81329_(steve);

            // From the console there is no caller, so time is left as it is.
            run(server, server.m_129893_(), "toggleStopTickrate", 1);
            assertFalse(TickrateSavedData.get(Level.f_46428_).isStopped());

            run(server, source, "toggleStopTickrate", 1);
            TickrateSavedData data = TickrateSavedData.get(Level.f_46428_);
            assertTrue(data.isStopped());
            assertSame(steve, server.getTimeStopper());
            assertTrue(TickrateController.isEntityTimeStopped(pig));
            assertFalse(TickrateController.isEntityTimeStopped(steve));
            // The flag survives a save and a load.
            assertTrue(TickrateSavedData.load(data.m_7176_(new CompoundTag())).isStopped());
            // The time-stopper is not saved: after a restart the flag alone stops no one.
            server.setTimeStopper(null);
            assertFalse(TickrateController.isEntityTimeStopped(pig));

            // A second toggle by the same caller clears the flag, the stopper and the saved value.
            run(server, source, "toggleStopTickrate", 1);
            assertFalse(data.isStopped());
            assertNull(server.getTimeStopper());
            assertFalse(TickrateController.isEntityTimeStopped(pig));
            assertFalse(TickrateSavedData.load(data.m_7176_(new CompoundTag())).isStopped());
        } finally {
            // Makes the shared server current again so later tests do not see this one.
            ServerLifecycleHooks.handleServerAboutToStart(TestHost.server());
        }
    }
}
