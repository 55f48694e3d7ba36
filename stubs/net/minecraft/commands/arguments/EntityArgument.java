// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * In this stub a selector stays a raw string and only the four bare selectors are accepted. A
 * plain name matches any entity's name, whereas in Minecraft it matches only a player.
 */
public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument m_91460_() {
        return new EntityArgument();
    }

    public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        Entity self = context.getSource().m_81373_();
        List<Entity> found = new ArrayList<>();
        for (Entity entity : context.getSource().m_81372_().m_8583_()) {
            boolean player = entity instanceof Player;
            if (switch (selector) {
                case "@e" -> true;
                case "@a", "@p" -> player;
                case "@s" -> entity == self;
                default -> selector.equals(entity.m_7755_().getString());
            }) found.add(entity);
        }
        if (selector.equals("@p") && !found.isEmpty()) {
            Vec3 origin = self == null ? Vec3.f_82478_ : self.m_20182_();
            found = List.of(found.stream().min(Comparator.comparingDouble(entity -> entity.m_20238_(origin))).get());
        }
        if (found.isEmpty()) throw new CommandSyntaxException("No entity was found");
        return found;
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        String selector = reader.readUnquotedString();
        if (selector.startsWith("@") && !List.of("@e", "@a", "@p", "@s").contains(selector)) {
            throw new CommandSyntaxException("Unknown selector type '" + selector + "'");
        }
        return selector;
    }
}
