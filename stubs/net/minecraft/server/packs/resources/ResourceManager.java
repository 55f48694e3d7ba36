// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    default InputStream m_215595_(ResourceLocation location) throws IOException {
        // This reads straight from the classpath rather than from the loaded resource packs.
        InputStream in = ResourceManager.class.getResourceAsStream("/assets/" + location.m_135827_() + "/" + location.m_135815_());
        if (in == null) {
            throw new FileNotFoundException(location.toString());
        }
        return in;
    }
}
