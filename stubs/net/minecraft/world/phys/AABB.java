// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    public final double f_82288_;
    public final double f_82289_;
    public final double f_82290_;
    public final double f_82291_;
    public final double f_82292_;
    public final double f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    public AABB m_82400_(double value) {
        return new AABB(f_82288_ - value, f_82289_ - value, f_82290_ - value, f_82291_ + value, f_82292_ + value, f_82293_ + value);
    }

    public boolean m_82381_(AABB other) {
        return f_82288_ < other.f_82291_ && f_82291_ > other.f_82288_ && f_82289_ < other.f_82292_ && f_82292_ > other.f_82289_ && f_82290_ < other.f_82293_ && f_82293_ > other.f_82290_;
    }

    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        double[] s = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] d = {to.f_82479_ - s[0], to.f_82480_ - s[1], to.f_82481_ - s[2]};
        double[] lo = {f_82288_, f_82289_, f_82290_};
        double[] hi = {f_82291_, f_82292_, f_82293_};
        double best = 1.0;
        boolean hit = false;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) <= 1.0E-7) continue;
            double t = ((d[i] > 0 ? lo[i] : hi[i]) - s[i]) / d[i];
            int a = (i + 1) % 3, b = (i + 2) % 3;
            double pa = s[a] + t * d[a], pb = s[b] + t * d[b];
            if (t > 0 && t < best && pa > lo[a] - 1.0E-7 && pa < hi[a] + 1.0E-7 && pb > lo[b] - 1.0E-7 && pb < hi[b] + 1.0E-7) {
                best = t;
                hit = true;
            }
        }
        return hit ? Optional.of(new Vec3(s[0] + best * d[0], s[1] + best * d[1], s[2] + best * d[2])) : Optional.empty();
    }
}
