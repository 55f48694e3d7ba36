package com.zentalor.totislib.server.utils;

/**
 * Declares no methods; implementing it only tags the class.
 */
public interface RenderAboveAllScreen {
    // Actúa como un marcador.
}
