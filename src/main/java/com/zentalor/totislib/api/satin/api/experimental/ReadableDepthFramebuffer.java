package com.zentalor.totislib.api.satin.api.experimental;

/**
 * Implemented on every RenderTarget by DepthGlFramebufferMixin.
 */
public interface ReadableDepthFramebuffer {
    /**
     * The GL texture holding the depth copied by the last freezeDepthMap, or -1 if the target has none.
     */
    int getStillDepthMap();

    void freezeDepthMap();
}
