// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final RecipeManager recipeManager = new RecipeManager();
    private final Holder<DimensionType> dimensionType;
    public final boolean f_46443_;

    protected Level(WritableLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, Supplier<ProfilerFiller> profiler, boolean isClientSide, boolean isDebug, long biomeZoomSeed, int maxChainedNeighborUpdates) {
        this.dimension = dimension;
        this.registryAccess = registryAccess;
        this.dimensionType = dimensionType;
        this.f_46443_ = isClientSide;
    }

    public ProfilerFiller m_46473_() {
        // Null here, where Minecraft returns the level's profiler.
        return null;
    }

    public <T extends Entity> void m_46653_(Consumer<T> tick, T entity) {
        // The tick runs bare, with none of the crash report Minecraft builds when it throws.
        tick.accept(entity);
    }

    public ChunkSource m_7726_() {
        // Null here, where Minecraft's levels return their chunk source.
        return null;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public RecipeManager m_7465_() {
        return recipeManager;
    }

    public DimensionType m_6042_() {
        return dimensionType.m_203334_();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // Spectators are kept here, while Minecraft's two-argument query leaves them out.
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(area)) found.add(type.cast(entity));
        }
        return found;
    }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        return entities.add(entity);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        // No height check, neighbour updates or flags, and always true, unlike Minecraft's
        // setBlock.
        blocks.put(pos, state);
        return true;
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // The heightmap type is ignored and the column scanned from 320 down to -64, where
        // Minecraft reads the chunk's heightmap.
        int y = 320;
        while (y > -64 && m_8055_(new BlockPos(pos.m_123341_(), y - 1, pos.m_123343_())).m_60795_()) {
            y--;
        }
        return new BlockPos(pos.m_123341_(), y, pos.m_123343_());
    }
}
