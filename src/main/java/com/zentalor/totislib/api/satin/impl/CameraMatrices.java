package com.zentalor.totislib.api.satin.impl;

import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Holds the level camera's projection matrix and position, updated each frame by LevelRendererMixin.
 */
public final class CameraMatrices {
    public static final CameraMatrices INSTANCE = new CameraMatrices();

    private final Matrix4f projectionMatrix = new Matrix4f();
    private Vec3 cameraPosition;

    private CameraMatrices() {
    }

    /**
     * Copies the matrix, since the renderer keeps changing its own. Vec3 is immutable, so the
     * position is kept as given.
     */
    public void update(Matrix4f projection, Vec3 cameraPos) {
        this.projectionMatrix.set(projection);
        this.cameraPosition = cameraPos;
    }

    public Matrix4f getProjectionMatrix() {
        return this.projectionMatrix;
    }

    public Vec3 getCameraPosition() {
        return this.cameraPosition;
    }
}
