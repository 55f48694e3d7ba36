// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.material;

public class MaterialColor {
    public static final MaterialColor f_76398_ = new MaterialColor(0);
    public static final MaterialColor f_76409_ = new MaterialColor(7368816);
    public final int f_76396_;

    private MaterialColor(int col) {
        f_76396_ = col;
    }
}
