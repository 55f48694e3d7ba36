/*
 * Picks a display scale in steps based on an image's longer side. It lowers the scale for
 * elongated images, clamps it, and formats the outcome as a one-line summary.
 */
package com.zentalor.totislib.server.utils;

public class ZentalorTextureScalingCalculator {

    private static final int MIN_SCALE = 16;
    private static final int MAX_SCALE = 128;
    private static final int OPTIMAL_DISPLAY_SIZE = 128;
    private static final int HIGH_RES_THRESHOLD = 512;

    /**
     * A longer side up to 32 gives 16, and up to 128 gives that side itself. Up to 512 the scale
     * grows linearly from 128 toward 180, so 256 gives 154. Above 512 the log term adds to 128 and
     * the clamp brings it back to 128. The 129-512 band returns values above MAX_SCALE unclamped.
     */
    public static int calculateOptimalScale(int originalWidth, int originalHeight) {

        int maxDimension = Math.max(originalWidth, originalHeight);


        if (maxDimension <= 32) {
            return MIN_SCALE;
        }


        if (maxDimension <= OPTIMAL_DISPLAY_SIZE) {
            return Math.max(MIN_SCALE, maxDimension);
        }


        if (maxDimension <= HIGH_RES_THRESHOLD) {

            double ratio = (double) maxDimension / HIGH_RES_THRESHOLD;
            int scale = (int) (OPTIMAL_DISPLAY_SIZE + (180 - OPTIMAL_DISPLAY_SIZE) * ratio);
            return Math.min(scale, 180);
        }


        double logFactor = Math.log((double) maxDimension / HIGH_RES_THRESHOLD) / Math.log(2);
        int scale = (int) (OPTIMAL_DISPLAY_SIZE + 32 * logFactor);


        return Math.max(MIN_SCALE, Math.min(scale, MAX_SCALE));
    }


    /**
     * When one side is more than twice the other, the scale is cut by 15% before the final clamp
     * to 16..128; 100x40 gives 100, then 85. A zero side makes the ratio infinite, so the cut
     * applies.
     */
    public static int calculateOptimalScaleWithAspectRatio(int originalWidth, int originalHeight) {
        int maxDimension = Math.max(originalWidth, originalHeight);
        int minDimension = Math.min(originalWidth, originalHeight);


        double aspectRatio = (double) maxDimension / minDimension;


        int baseScale = calculateOptimalScale(originalWidth, originalHeight);


        if (aspectRatio > 2.0) {
            baseScale = (int) (baseScale * 0.85);
        }


        return Math.max(MIN_SCALE, Math.min(baseScale, MAX_SCALE));
    }

    /**
     * Scales both sides by the scale over the longer side, keeping proportions; 100x40 becomes
     * 85x34.
     */
    public static String getScalingInfo(int originalWidth, int originalHeight) {
        int scale = calculateOptimalScaleWithAspectRatio(originalWidth, originalHeight);
        int scaledWidth = (int) ((double) originalWidth * scale / Math.max(originalWidth, originalHeight));
        int scaledHeight = (int) ((double) originalHeight * scale / Math.max(originalWidth, originalHeight));

        return String.format("Original: %dx%d -> Scale: %d -> Result: %dx%d",
            originalWidth, originalHeight, scale, scaledWidth, scaledHeight);
    }
}
