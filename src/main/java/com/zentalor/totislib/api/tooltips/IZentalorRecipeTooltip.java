/*
 * Declares no methods, so implementing it adds only a type that code can check for.
 */
package com.zentalor.totislib.api.tooltips;

public interface IZentalorRecipeTooltip {

}
