package com.zentalor.totislib.api.gui_particles;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the GUI particle emitters of the open screen; ScreenMixin empties it when a screen closes.
 */
public class GuiParticleManager {
    public static final List<Object> EMITTERS = new ArrayList<>();
}
