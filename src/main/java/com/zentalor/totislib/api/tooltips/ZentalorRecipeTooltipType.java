/*
 * Lists the recipe kinds a tooltip can show, each with a fixed English label returned by
 * getDisplayName.
 */
package com.zentalor.totislib.api.tooltips;

/**
 * Declaration order is not the cycling order; addAvailableZentalorRecipes decides that.
 */
public enum ZentalorRecipeTooltipType {
    CRAFTING("Crafting Recipe"),
    SMELTING("Smelting Recipe"),
    BLASTING("Blasting Recipe"),
    SMOKING("Smoking Recipe"),
    BREWING("Brewing Recipe"),
    CAMPFIRE("Campfire Recipe"),
    STONECUTTER("Stonecutter Recipe"),
    SMITHING_TABLE("Smithing Table Recipe");

    /**
     * Set once by the constructor, so each constant's label never changes at run time.
     */
    private final String displayName;

    ZentalorRecipeTooltipType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
