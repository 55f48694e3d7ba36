// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.model.geom;

public class ModelPart {
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
}
