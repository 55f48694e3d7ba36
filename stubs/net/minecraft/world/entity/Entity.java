// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.entity;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    private Component customName;
    private Vec3 position = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    public Level f_19853_;
    public int f_19797_;
    public int f_19802_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Component m_7755_() {
        return customName != null ? customName : Component.m_237113_(type.toString());
    }

    public void m_6593_(Component name) {
        customName = name;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public BlockPos m_20183_() {
        return new BlockPos(m_146903_(), m_146904_(), m_146907_());
    }

    public int m_146903_() {
        return Mth.m_14107_(position.f_82479_);
    }

    public int m_146904_() {
        return Mth.m_14107_(position.f_82480_);
    }

    public int m_146907_() {
        return Mth.m_14107_(position.f_82481_);
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /**
     * Eye height is fixed at 1.62 here, while Minecraft takes it from the entity's type and pose.
     */
    public Vec3 m_20299_(float partialTick) {
        return new Vec3(position.f_82479_, position.f_82480_ + 1.62, position.f_82481_);
    }

    public Vec3 m_20154_() {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yRot * ((float) Math.PI / 180F);
        return new Vec3(Mth.m_14031_(yaw) * Mth.m_14089_(pitch), -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * Mth.m_14089_(pitch));
    }

    /**
     * The box is fixed at 0.6 by 1.8 around the feet here, while Minecraft sizes it from the
     * entity's dimensions.
     */
    public AABB m_20191_() {
        return new AABB(position.f_82479_ - 0.3, position.f_82480_, position.f_82481_ - 0.3, position.f_82479_ + 0.3, position.f_82480_ + 1.8, position.f_82481_ + 0.3);
    }

    public double m_20238_(Vec3 pos) {
        return position.m_82557_(pos);
    }

    public Component m_5446_() {
        return m_7755_();
    }

    public void m_146867_() {
    }

    public void m_8119_() {
    }

    public boolean canUpdate() {
        return true;
    }

    /**
     * This is always empty here, while Minecraft returns the entities riding this one.
     */
    public List<Entity> m_20197_() {
        return List.of();
    }

    /**
     * This is always false here, while Minecraft reports whether the entity was removed.
     */
    public boolean m_213877_() {
        return false;
    }
}
