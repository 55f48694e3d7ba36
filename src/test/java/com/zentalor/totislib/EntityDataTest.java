/*
 * Drives the entity-data library through Forge events on a test server built once in load and
 * shared by every test. Server start and stop set and clear the SERVER executor, join and death
 * events are forwarded to the EntityEvents callbacks, and mod-bus load completion closes key
 * registration. gameLoaded is static, so the registration test's reset and its later load-complete
 * post change state seen by whatever runs after it.
 */
package com.zentalor.totislib;

import static org.junit.jupiter.api.Assertions.*;

import com.zentalor.totislib.api.entitysynced_data.EntityData;
import com.zentalor.totislib.api.entitysynced_data.EntityDataAPI;
import com.zentalor.totislib.api.entitysynced_data.EnvironmentHelper;
import com.zentalor.totislib.api.entitysynced_data.LogicalEnvironment;
import com.zentalor.totislib.api.entitysynced_data.event.EntityEvents;
import com.zentalor.totislib.api.entitysynced_data.sync.SyncedDataKey;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntityDataTest {
    private static MinecraftServer server;
    private static ServerLevel level;

    @BeforeAll
    static void load() throws Exception {
        TestHost.load();
        server = new MinecraftServer(Holder.m_205709_(new DimensionType(false)));
        level = server.m_129783_();
    }

    @Test
    void serverStartSetsTheServerExecutorAndStoppingClearsIt() {
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        // The SERVER executor is the started server itself, and stopping sets it back to null
        // rather than leaving the old server.
        assertSame(server, EnvironmentHelper.getExecutor(LogicalEnvironment.SERVER));
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
        assertNull(EnvironmentHelper.getExecutor(LogicalEnvironment.SERVER));
    }

    @Test
    void joiningALevelReachesJoinLevelListeners() {
        Pig pig = new Pig(EntityType.f_20510_, level);
        List<Object> seen = new ArrayList<>();
        EntityEvents.JOIN_LEVEL.register((entity, lvl, disk) -> seen.addAll(List.of(entity, lvl, disk)));
        // The third argument, true, reaches the listener unchanged as its last parameter.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(pig, level, true));
        assertEquals(List.of(pig, level, true), seen);
    }

    @Test
    void aDeathListenerAnsweringTrueCancelsTheDeathAndStopsLaterListeners() {
        Pig saved = new Pig(EntityType.f_20510_, level);
        Pig other = new Pig(EntityType.f_20510_, level);
        DamageSource source = new DamageSource();
        List<Object> later = new ArrayList<>();
        // Answers true only for the saved pig with this exact source, so it cancels that death and
        // no other.
        EntityEvents.LIVING_ENTITY_DEATH.register((entity, src) -> entity == saved && src == source);
        // Records the entity and always answers false, so it never cancels; it only shows whether
        // the chain got past the first listener.
        EntityEvents.LIVING_ENTITY_DEATH.register((entity, src) -> later.add(entity) && false);

        // post returns true because the event was cancelled, and the later listener saw nothing.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(saved, source)));
        assertEquals(List.of(), later);
        // For the other pig the first listener answers false, so the chain goes on and the second
        // one records it.
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(other, source)));
        assertEquals(List.of(other), later);
    }

    @Test
    void keysRegisterOnceAndNotAfterLoadCompletes() throws Exception {
        // The host already completed loading; go back to before that point.
        Field loaded = EntityData.class.getDeclaredField("gameLoaded");
        loaded.setAccessible(true);
        // A null target works because the field is static; setAccessible comes first so the
        // reflective write is allowed.
        loaded.set(null, false);
        ResourceLocation id = new ResourceLocation("test", "mana");
        EntityDataAPI.registerSyncedDataKey(new SyncedDataKey<>(id, Pig.class, 5));
        // Reusing the id is refused even though the third argument differs, 5 then 0.
        assertThrows(IllegalArgumentException.class,
                () -> EntityDataAPI.registerSyncedDataKey(new SyncedDataKey<>(id, Pig.class, 0)));

        // After the load-complete post even a fresh id is refused, with IllegalStateException
        // rather than the duplicate error.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLLoadCompleteEvent());
        assertThrows(IllegalStateException.class, () -> EntityDataAPI.registerSyncedDataKey(
                new SyncedDataKey<>(new ResourceLocation("test", "late"), Pig.class, 0)));
    }

    @Test
    void theNetworkBuilderBuildsAChannelOfThatIdAndVersion() {
        ResourceLocation id = new ResourceLocation("test", "channel");
        SimpleChannel channel = EntityDataAPI.createNetworkBuilder(id, 2).build();
        assertEquals(id, channel.channelName);
        // The integer version 2 comes back as the string "2".
        assertEquals("2", channel.networkProtocolVersion);
    }
}
