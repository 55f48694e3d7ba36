// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Explosion;
import net.minecraftforge.eventbus.api.Event;

public abstract class ExplosionEvent extends Event {
    private final Explosion explosion;

    protected ExplosionEvent(Explosion explosion) {
        this.explosion = explosion;
    }

    public Explosion getExplosion() {
        return explosion;
    }

    public static class Detonate extends ExplosionEvent {
        /**
         * Forge's Detonate also takes the level and the affected entities, while this one takes
         * only the explosion.
         */
        public Detonate(Explosion explosion) {
            super(explosion);
        }
    }
}
