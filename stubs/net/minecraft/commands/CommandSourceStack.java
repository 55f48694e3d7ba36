// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.commands;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Consumer<Component> output;
    private final ServerLevel level;
    private final int permissionLevel;
    private final Entity entity;

    public CommandSourceStack(Consumer<Component> output, ServerLevel level, int permissionLevel, Entity entity) {
        this.output = output;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.entity = entity;
    }

    public CommandSourceStack m_81325_(int permissionLevel) {
        return new CommandSourceStack(output, level, permissionLevel, entity);
    }

    public CommandSourceStack m_81329_(Entity entity) {
        return new CommandSourceStack(output, level, permissionLevel, entity);
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public Entity m_81373_() {
        return entity;
    }

    public ServerPlayer m_230896_() {
        return entity instanceof ServerPlayer player ? player : null;
    }

    /**
     * allowLogging is ignored here, while Minecraft also broadcasts the message to operators and
     * logs it when the flag is true.
     */
    public void m_81354_(Component message, boolean allowLogging) {
        output.accept(message);
    }

    public void m_81352_(Component message) {
        output.accept(message);
    }
}
