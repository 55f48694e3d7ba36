/*
 * Lists the social media buttons, each with a display label and texture-sheet coordinates for its
 * normal and hovered sprites. In every entry the hovered sprite sits 22 pixels to the right of the
 * normal one, in the same row.
 */
package com.zentalor.totislib.api;

public enum SocialMedia {
    DISCORD("Discord", 0, 0, 22, 0),
    CURSEFORGE("Twitter", 0, 22, 22, 22),
    YOUTUBE("YouTube", 0, 44, 22, 44),
    TWITCH("Twitch", 0, 66, 22, 66),
    PAYPAL("PayPal", 0, 110, 22, 110),
    KO_FI("Ko-Fi", 0, 132, 22, 132);

    public final String name;
    public final int u;
    public final int v;
    public final int hoverU;
    public final int hoverV;

    SocialMedia(String name, int u, int v, int hoverU, int hoverV) {
        this.name = name;
        this.u = u;
        this.v = v;
        this.hoverU = hoverU;
        this.hoverV = hoverV;
    }
}
