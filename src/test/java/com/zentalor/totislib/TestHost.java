package com.zentalor.totislib;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.fml.loading.ExampleHost;

/** Sets up the example host for the tests: the mod loaded once, one server, a fresh client level and player. */
final class TestHost {
    private static MinecraftServer server;

    static void load() throws Exception {
        ExampleHost.load();
    }

    static synchronized MinecraftServer server() throws Exception {
        if (server == null) server = ExampleHost.startServer();
        return server;
    }

    /** A new client level (with or without a ceiling) holding the local player at the origin. */
    static Minecraft client(boolean ceiling) throws Exception {
        load();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(Level.f_46428_, Holder.m_205709_(new DimensionType(ceiling)));
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Dev");
        mc.f_91073_.m_7967_(mc.f_91074_);
        return mc;
    }
}
