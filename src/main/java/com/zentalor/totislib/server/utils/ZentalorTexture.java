/*
 * Mutable, chainable description of a texture and which part of it to draw: a location, a drawn
 * (scaled) size, an offset, a U/V origin and a region size. The bulk setters cascade from
 * setFixedSize to setSize to setScalableSize to setFullSize, each filling in the arguments it
 * lacks. Only setFullSize writes these fields, and it writes all eight at once.
 */
package com.zentalor.totislib.server.utils;

import net.minecraft.resources.ResourceLocation;

public class ZentalorTexture {

    private ResourceLocation texture;
    private int textureOffsetX = 0;
    private int textureOffsetY = 0;
    /**
     * Sizes and U/V start at -1. The one-argument constructor keeps them there by passing size -1,
     * which sets all six to -1 and the offsets to 0.
     */
    private int scaledTextureWidth = -1;
    private int scaledTextureHeight = -1;
    private int textureU = -1;
    private int textureV = -1;
    private int textureWidth = -1;
    private int textureHeight = -1;


    public ZentalorTexture(ResourceLocation texture) {
        this(texture, -1);
    }

    /**
     * For example, size 16 gives U and V of 16, a 16x16 region, a 16x16 scaled size and zero
     * offsets.
     */
    public ZentalorTexture(ResourceLocation texture, int size) {
        this.texture = texture;
        setFixedSize(size);
    }

    public ZentalorTexture setFixedSize(int size) {
        setSize(size, size, size, size);
        return this;
    }

    /**
     * The scaled size is set equal to the region size.
     */
    public ZentalorTexture setSize(int textureU, int textureV, int textureWidth, int textureHeight) {
        setScalableSize(textureWidth, textureHeight, textureU, textureV, textureWidth, textureHeight);
        return this;
    }

    public ZentalorTexture setScalableSize(int scaledTextureWidth, int scaledTextureHeight, int textureU, int textureV, int textureWidth, int textureHeight) {
        setFullSize(scaledTextureWidth, scaledTextureHeight, 0, 0, textureU, textureV, textureWidth, textureHeight);
        return this;
    }

    /**
     * Overwrites every field except the texture, so an offset or U/V set earlier through a
     * single-field setter is lost. Call this family before the single-field setters.
     */
    public ZentalorTexture setFullSize(int scaledTextureWidth, int scaledTextureHeight, int textureOffsetX, int textureOffsetY, int textureU, int textureV, int textureWidth, int textureHeight) {
        this.scaledTextureWidth = scaledTextureWidth;
        this.scaledTextureHeight = scaledTextureHeight;
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
        this.textureU = textureU;
        this.textureV = textureV;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        return this;
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    public ZentalorTexture setTexture(ResourceLocation texture) {
        this.texture = texture;
        return this;
    }

    public int getScaledTextureWidth() {
        return scaledTextureWidth;
    }

    /**
     * This setter and those for scaled height, U and V return void, so any of them ends a setter
     * chain.
     */
    public void setScaledTextureWidth(int scaledTextureWidth) {
        this.scaledTextureWidth = scaledTextureWidth;
    }

    public int getScaledTextureHeight() {
        return scaledTextureHeight;
    }

    public void setScaledTextureHeight(int scaledTextureHeight) {
        this.scaledTextureHeight = scaledTextureHeight;
    }

    public int getTextureWidth() {
        return textureWidth;
    }

    public ZentalorTexture setTextureWidth(int textureWidth) {
        this.textureWidth = textureWidth;
        return this;
    }

    public int getTextureHeight() {
        return textureHeight;
    }

    public ZentalorTexture setTextureHeight(int textureHeight) {
        this.textureHeight = textureHeight;
        return this;
    }

    public int getTextureOffsetX() {
        return textureOffsetX;
    }

    public ZentalorTexture setTextureOffsetX(int textureOffsetX) {
        this.textureOffsetX = textureOffsetX;
        return this;
    }

    public int getTextureOffsetY() {
        return textureOffsetY;
    }

    public ZentalorTexture setTextureOffsetY(int textureOffsetY) {
        this.textureOffsetY = textureOffsetY;
        return this;
    }

    public int getTextureU() {
        return textureU;
    }

    public void setTextureU(int textureU) {
        this.textureU = textureU;
    }

    public int getTextureV() {
        return textureV;
    }

    public void setTextureV(int textureV) {
        this.textureV = textureV;
    }
}
