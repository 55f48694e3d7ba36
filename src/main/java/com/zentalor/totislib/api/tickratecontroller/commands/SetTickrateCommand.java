/*
 * Registers two Brigadier commands that drive TickrateController, both behind a level-2 check on
 * the source. toggleStopTickrate flips the stopped state in one step. setTickrate entity <targets>
 * <tickrate> resolves the target entities and a float, then hands them to setEntityTickrate, which
 * applies or resets the rate per entity and reports each change back to the source.
 */
package com.zentalor.totislib.api.tickratecontroller.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.zentalor.totislib.api.tickratecontroller.util.TickrateController;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class SetTickrateCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("toggleStopTickrate")
            .requires(source -> source.m_6761_(2))
            .executes(context -> {
                // Always returns 1 whatever the toggle did; the controller only receives a value
                // taken from the source.
                TickrateController.toggleStopTime(context.getSource().m_230896_());
                return 1;
            })
        );

        dispatcher.register(Commands.m_82127_("setTickrate")
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82127_("entity")
                .then(Commands.m_82129_("targets", EntityArgument.m_91460_())
                    .then(Commands.m_82129_("tickrate", FloatArgumentType.floatArg())
                        .executes(context -> setEntityTickrate(
                            context.getSource(),
                            EntityArgument.m_91461_(context, "targets"),
                            FloatArgumentType.getFloat(context, "tickrate")
                        ))
                    )
                )
            )
        );
    }

    private static int setEntityTickrate(CommandSourceStack source, Collection<? extends Entity> entities, float tickrate) {
        // Exits with 0 and touches no entity when this flag on the source's level is set.
        if(source.m_81372_().f_46443_) return 0;
        for (Entity entity : entities) {
            // Exact float comparison: 20 or 20.0 resets the entity instead of storing a rate,
            // while 19.99 or 20.5 go through setTickrate.
            if(tickrate == 20) {
                TickrateController.resetTickrate(entity);
                source.m_81354_(Component.m_237113_("Reseted Tickrate of " + entity.m_5446_().getString()), true);
                continue;
            }

            TickrateController.setTickrate(entity, tickrate);
            source.m_81354_(Component.m_237113_("Changed Tickrate of " + entity.m_5446_().getString()  + " to " + tickrate), true);
        }
        // The result is the number of targets, e.g. 3 for three selected entities, unless the
        // early exit above returned 0.
        return entities.size();
    }
}
