// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level;

import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Vec3 position;

    public Explosion(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public Vec3 getPosition() {
        return position;
    }
}
