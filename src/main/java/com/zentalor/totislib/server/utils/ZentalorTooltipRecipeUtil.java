package com.zentalor.totislib.server.utils;

import com.zentalor.totislib.api.tooltips.IZentalorCustomBrewingRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.LegacyUpgradeRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.Level;

import org.apache.commons.lang3.tuple.Triple;

/**
 * Utility class for looking up recipes to show in tooltips
 */
public class ZentalorTooltipRecipeUtil {
    
    /**
     * Get brewing stand recipe inputs for a potion item, using the first recipe found
     *
     * @param targetStack The potion item to get the recipe for
     * @param level The world level
     * @return An array of 3 ItemStacks: [potionBase, ingredient, result] or null if no recipe is found
     */
    public static ItemStack[] getBrewingRecipeAsArray(ItemStack targetStack, Level level) {
        // Index 0 selects the top recipe after the ordering applied in the three-argument
        // overload.
        return getBrewingRecipeAsArray(targetStack, level, 0);
    }

    public static Triple<ItemStack, ItemStack, ItemStack> getCustomBrewingRecipeAsArray(ItemStack targetStack, Level level) {
        // The cast throws ClassCastException unless the item from m_41720_() implements
        // IZentalorCustomBrewingRecipe, so callers must check this before calling.
        IZentalorCustomBrewingRecipe customBrewingRecipe = (IZentalorCustomBrewingRecipe)targetStack.m_41720_();
        return customBrewingRecipe.getCustomBrewingRecipe(targetStack);
    }

    
    /**
     * Check if a potion is a water bottle
     */
    private static boolean isWaterBottle(ItemStack stack) {
        // A stack of Items.f_42589_ with no tag at all also counts as water here, so untagged
        // stacks sort first.
        return stack.m_150930_(Items.f_42589_) && 
               (stack.m_41783_() == null || "minecraft:water".equals(stack.m_41783_().m_128461_("Potion")));
    }
    
    /**
     * Check if a potion is an awkward potion
     */
    private static boolean isAwkwardPotion(ItemStack stack) {
        return stack.m_150930_(Items.f_42589_) && 
               stack.m_41783_() != null && 
               "minecraft:awkward".equals(stack.m_41783_().m_128461_("Potion"));
    }
    
    /**
     * Get ordering priority for ingredient (lower number = higher priority)
     */
    private static int getIngredientPriority(Item ingredient) {
        // Values 1 to 6 always rank ahead of 10 to 19, and any unlisted item gets 100. Equal
        // values keep the order the HashSet loops produced.
        if (ingredient == Items.f_42588_) return 1;
        if (ingredient == Items.f_42451_) return 2;
        if (ingredient == Items.f_42525_) return 3;
        if (ingredient == Items.f_42592_) return 4;
        if (ingredient == Items.f_42403_) return 5;
        if (ingredient == Items.f_42735_) return 6;
        
        // Other ingredients
        if (ingredient == Items.f_42501_) return 10;
        if (ingredient == Items.f_42648_) return 11;
        if (ingredient == Items.f_42546_) return 12;
        if (ingredient == Items.f_42591_) return 13;
        if (ingredient == Items.f_42529_) return 14;
        if (ingredient == Items.f_42542_) return 15;
        if (ingredient == Items.f_42593_) return 16;
        if (ingredient == Items.f_42586_) return 17;
        if (ingredient == Items.f_42354_) return 18;
        if (ingredient == Items.f_42714_) return 19;
        
        // Default for unknown items
        return 100;
    }
    
    /**
     * Get brewing stand recipe inputs for a potion item from a specific recipe index
     *
     * @param targetStack The potion item to get the recipe for
     * @param level The world level
     * @param recipeIndex The index of the recipe to get (for multiple available recipes)
     * @return An array of 3 ItemStacks: [potionBase, ingredient, result] or null if no recipe is found
     */
    public static ItemStack[] getBrewingRecipeAsArray(ItemStack targetStack, Level level, int recipeIndex) {
        // Only these four item types are looked up; any other target returns null without
        // scanning.
        if (!targetStack.m_150930_(Items.f_42589_) && !targetStack.m_150930_(Items.f_42736_) && 
            !targetStack.m_150930_(Items.f_42739_) && !targetStack.m_150930_(Items.f_42738_)) {
            return null;
        }
        
        // Get all available brewing ingredients and base potions
        Set<Item> brewingIngredients = getAllBrewingIngredients();
        // Bases are rebuilt from the registry on every call, and each base is brewed with each
        // ingredient. For example, 40 potions give 120 bases; with 20 ingredients that is 2400
        // brew checks per call.
        Set<ItemStack> potionBases = getAllPotionBases(level);
        
        // Collect all valid recipes that produce the target potion
        List<ItemStack[]> validRecipes = new ArrayList<>();
        
        // Test all combinations to find all valid recipes
        for (ItemStack base : potionBases) {
            for (Item ingredient : brewingIngredients) {
                ItemStack ingredientStack = new ItemStack(ingredient);
                ItemStack result = PotionBrewing.m_43529_(ingredientStack, base);
                
                // m_43529_ hands back the base itself when no mix applies to this pair, so that result
                // and an empty one are skipped. The m_41746_ check alone does not compare tags, so the
                // tag check follows.
                if (result != base && !result.m_41619_() && ItemStack.m_41746_(result, targetStack)) {
                    // Compare NBT data if both stacks have it
                    boolean nbtMatches = true;
                    // Tags must be exactly equal. Any extra tag data on targetStack means no
                    // recipe matches and null is returned.
                    if (result.m_41783_() != null && targetStack.m_41783_() != null) {
                        nbtMatches = result.m_41783_().equals(targetStack.m_41783_());
                    } else if (result.m_41783_() != null || targetStack.m_41783_() != null) {
                        nbtMatches = false;
                    }
                    
                    if (nbtMatches) {
                        // Add this valid recipe to our collection
                        validRecipes.add(new ItemStack[]{base, ingredientStack, result});
                    }
                }
            }
        }
        
        // If no recipes were found, return null
        if (validRecipes.isEmpty()) {
            return null;
        }
        
        // Sort recipes by preference (water bottle first, then awkward, then by ingredient priority)
        validRecipes.sort((recipe1, recipe2) -> {
            ItemStack base1 = recipe1[0];
            ItemStack base2 = recipe2[0];
            ItemStack ingredient1 = recipe1[1];
            ItemStack ingredient2 = recipe2[1];
            
            // Water bottle bases are preferred (basic potions)
            if (isWaterBottle(base1) && !isWaterBottle(base2)) return -1;
            if (!isWaterBottle(base1) && isWaterBottle(base2)) return 1;
            
            // Awkward potions are next preference
            if (isAwkwardPotion(base1) && !isAwkwardPotion(base2)) return -1;
            if (!isAwkwardPotion(base1) && isAwkwardPotion(base2)) return 1;
            
            // Sort by ingredient priority (common ingredients first)
            int priority1 = getIngredientPriority(ingredient1.m_41720_());
            int priority2 = getIngredientPriority(ingredient2.m_41720_());
            return Integer.compare(priority1, priority2);
        });
        
        // Get the specified recipe from the sorted list
        if (recipeIndex >= validRecipes.size()) {
            // Indexes at or past the end wrap, so a caller can keep incrementing a counter to
            // cycle. With 3 recipes, index 7 gives 7 % 3 = 1, the second recipe. recipeIndex must
            // not be negative.
            recipeIndex = recipeIndex % validRecipes.size(); // Cycle back to the beginning if index is out of bounds
        }
        
        // The returned array holds the same stacks used for matching: the base, a fresh single
        // ingredient stack, and the brewing result.
        return validRecipes.get(recipeIndex);
    }
    
    /**
     * Get all possible brewing ingredients
     */
    private static Set<Item> getAllBrewingIngredients() {
        Set<Item> ingredients = new HashSet<>();
        
        // Ingredients of the potion mixes
        for (PotionBrewing.Mix<Potion> mix : PotionBrewing.f_43494_) {
            // Every item that m_43908_() yields for the mix ingredient is added, and the Set drops
            // repeats across mixes.
            ingredients.addAll(Arrays.asList(mix.f_43533_.m_43908_()).stream()
                            .map(ItemStack::m_41720_)
                            .collect(Collectors.toSet()));
        }
        
        // Also check for item mixes
        for (PotionBrewing.Mix<Item> mix : PotionBrewing.f_43495_) {
            ingredients.addAll(Arrays.asList(mix.f_43533_.m_43908_()).stream()
                            .map(ItemStack::m_41720_)
                            .collect(Collectors.toSet()));
        }
        
        return ingredients;
    }
    
    /**
     * Get all possible potion bases
     */
    private static Set<ItemStack> getAllPotionBases(Level level) {
        Set<ItemStack> bases = new HashSet<>();
        
        // Get all potions from the registry using the provided level
        Registry<Potion> potionRegistry = level.m_9598_().m_175515_(Registries.f_256973_);
        
        // Each registry potion is added in three item forms. Items.f_42738_ is accepted as a
        // target above but is not built as a base here.
        for (Potion potion : potionRegistry) {
            // Regular potion
            ItemStack potionStack = new ItemStack(Items.f_42589_);
            PotionUtils.m_43549_(potionStack, potion);
            bases.add(potionStack);
            
            // Splash potion
            ItemStack splashStack = new ItemStack(Items.f_42736_);
            PotionUtils.m_43549_(splashStack, potion);
            bases.add(splashStack);
            
            // Lingering potion
            ItemStack lingeringStack = new ItemStack(Items.f_42739_);
            PotionUtils.m_43549_(lingeringStack, potion);
            bases.add(lingeringStack);
        }
        
        // Add special item bases from the item mixes
        for (PotionBrewing.Mix<Item> mix : PotionBrewing.f_43495_) {
            ItemStack fromStack = new ItemStack(mix.f_43532_);
            bases.add(fromStack);
        }
        
        return bases;
    }
    
    /**
     * Uses the first matching recipe in m_44051_() order and only the first item of its first
     * ingredient. Returns null when nothing matches or that ingredient yields no items.
     */
    public static ItemStack getSmeltingRecipeInput(ItemStack targetStack, Level level) {
        RecipeManager recipeManager = level.m_7465_();
        
        // Find the first smelting recipe that produces this item
        Optional<SmeltingRecipe> recipeOpt = recipeManager.m_44051_().stream()
            .filter(recipe -> recipe instanceof SmeltingRecipe)
            .map(recipe -> (SmeltingRecipe) recipe)
            .filter(recipe -> ItemStack.m_41746_(recipe.m_8043_(level.m_9598_()), targetStack))
            .findFirst();
            
        if (recipeOpt.isEmpty()) {
            return null;
        }
        
        // Get the first input ingredient
        SmeltingRecipe recipe = recipeOpt.get();
        // get(0) throws if the recipe lists no ingredients.
        Ingredient ingredient = recipe.m_7527_().get(0);
        
        // Return the first matching item
        if (!ingredient.m_43947_()) {
            ItemStack[] matches = ingredient.m_43908_();
            return matches.length > 0 ? matches[0] : null;
        }
        
        return null;
    }

    /**
     * Get crafting recipe inputs for a recipe
     *
     * @param targetStack The result item to get recipe for
     * @param level The world level
     * @return An array of 9 ItemStacks representing the crafting grid, with null values for empty slots, or null if no recipe is found
     */
    public static ItemStack[] getCraftingRecipeAsArray(ItemStack targetStack, Level level) {
        RecipeManager recipeManager = level.m_7465_();
        
        // Find the first crafting recipe that produces this item
        Optional<CraftingRecipe> recipeOpt = recipeManager.m_44051_().stream()
            .filter(recipe -> recipe instanceof CraftingRecipe)
            .map(recipe -> (CraftingRecipe) recipe)
            .filter(recipe -> ItemStack.m_41746_(recipe.m_8043_(level.m_9598_()), targetStack))
            .findFirst();
            
        if (recipeOpt.isEmpty()) {
            return null;
        }
        
        CraftingRecipe recipe = recipeOpt.get();
        
        // Extract the grid of ingredients
        if (recipe instanceof ShapedRecipe shapedRecipe) {
            // For shaped recipes, we have width and height information
            int width = shapedRecipe.m_44220_();
            int height = shapedRecipe.m_44221_();
            Ingredient[] ingredients = shapedRecipe.m_7527_().toArray(new Ingredient[0]);
            
            // Create a 3x3 grid (9 slots) with nulls for empty slots
            ItemStack[] result = new ItemStack[9];
            for (int i = 0; i < 9; i++) {
                result[i] = null;
            }
            
            // Fill in the recipe portion according to width and height
            for (int recipeRow = 0; recipeRow < height; recipeRow++) {
                for (int recipeCol = 0; recipeCol < width; recipeCol++) {
                    int recipeIndex = recipeRow * width + recipeCol;
                    // Guards against a list shorter than width * height.
                    if (recipeIndex < ingredients.length) {
                        Ingredient ingredient = ingredients[recipeIndex];
                        
                        // Map to 3x3 grid position
                        int gridIndex = recipeRow * 3 + recipeCol;
                        
                        // Only add non-empty ingredients
                        if (gridIndex < 9 && !ingredient.m_43947_()) {
                            ItemStack[] matches = ingredient.m_43908_();
                            result[gridIndex] = matches.length > 0 ? matches[0] : null;
                        }
                    }
                }
            }
            
            return result;
        } else {
            // For shapeless recipes and others, use an alternative approach
            return getCraftingRecipeAlternative(recipe, level);
        }
    }
    
    /**
     * Alternative method to get crafting recipe inputs, laying them out on a 3x3 grid in order
     */
    private static ItemStack[] getCraftingRecipeAlternative(CraftingRecipe recipe, Level level) {
        // Get ingredients directly
        Ingredient[] ingredients = recipe.m_7527_().toArray(new Ingredient[0]);
        
        // Create a 3x3 grid (9 slots) with nulls for empty slots
        ItemStack[] result = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            result[i] = null;
        }
        
        // The grid is always treated as 3 wide and 3 high here, so index and slot are the same
        // number.
        int[] dimensions = {3, 3};
        int width = dimensions[0];
        int height = dimensions[1];
        
        // Place ingredients according to the dimensions
        for (int recipeRow = 0; recipeRow < height; recipeRow++) {
            for (int recipeCol = 0; recipeCol < width; recipeCol++) {
                int recipeIndex = recipeRow * width + recipeCol;
                if (recipeIndex < ingredients.length) {
                    Ingredient ingredient = ingredients[recipeIndex];
                    
                    // Map to 3x3 grid position
                    int gridIndex = recipeRow * 3 + recipeCol;
                    
                    // Only add non-empty ingredients
                    if (gridIndex < 9 && !ingredient.m_43947_()) {
                        ItemStack[] matches = ingredient.m_43908_();
                        result[gridIndex] = matches.length > 0 ? matches[0] : null;
                    }
                }
            }
        }
        
        return result;
    }

    /**
     * Attempts to detect the dimensions of a recipe based on the number of ingredients
     */
    private static int[] detectRecipeDimensions(Ingredient[] ingredients) {
        // Check common crafting patterns
        int totalIngredients = ingredients.length;
        
        // Common patterns:
        // 1x1, 2x1, 1x3, 2x2, 3x2, 3x3
        switch (totalIngredients) {
            case 1:
                return new int[]{1, 1};
            case 2:
                return new int[]{2, 1};
            case 3:
                return new int[]{1, 3};
            case 4:
                return new int[]{2, 2};
            case 6:
                return new int[]{3, 2};
            case 9:
                return new int[]{3, 3};
            default:
                // For other cases, try to detect a pattern
                // This is a heuristic approach
                if (isVerticalPattern(ingredients)) {
                    return new int[]{1, totalIngredients};
                } else if (isHorizontalPattern(ingredients)) {
                    return new int[]{totalIngredients, 1};
                } else {
                    // Default to a square pattern as a fallback
                    int width = (int)Math.ceil(Math.sqrt(totalIngredients));
                    int height = (int)Math.ceil((double)totalIngredients / width);
                    return new int[]{width, height};
                }
        }
    }
    
    /**
     * True only for 2 or 3 ingredients.
     */
    private static boolean isVerticalPattern(Ingredient[] ingredients) {
        // Check if pattern is consistent with vertical layout
        return ingredients.length <= 3 && ingredients.length > 1;
    }
    
    private static boolean isHorizontalPattern(Ingredient[] ingredients) {
        // Horizontal layouts are never detected
        return false;
    }

    /**
     * Returns one stack, not an array. The lookup rules match getSmeltingRecipeInput: first recipe
     * found, first item of the first ingredient, or null.
     */
    public static ItemStack getBlastingRecipeAsArray(ItemStack targetStack, Level level) {
        RecipeManager recipeManager = level.m_7465_();
        
        // Find the first blasting recipe that produces this item
        Optional<BlastingRecipe> recipeOpt = recipeManager.m_44051_().stream()
            .filter(recipe -> recipe instanceof BlastingRecipe)
            .map(recipe -> (BlastingRecipe) recipe)
            .filter(recipe -> ItemStack.m_41746_(recipe.m_8043_(level.m_9598_()), targetStack))
            .findFirst();
            
        if (recipeOpt.isEmpty()) {
            return null;
        }
        
        // Get the first input ingredient
        BlastingRecipe recipe = recipeOpt.get();
        // get(0) throws if the recipe lists no ingredients.
        Ingredient ingredient = recipe.m_7527_().get(0);
        
        // Return the first matching item
        if (!ingredient.m_43947_()) {
            ItemStack[] matches = ingredient.m_43908_();
            return matches.length > 0 ? matches[0] : null;
        }
        
        return null;
    }

    /**
     * Returns one stack. The lookup rules match getSmeltingRecipeInput.
     */
    public static ItemStack getCampfireRecipeAsArray(ItemStack targetStack, Level level) {
        RecipeManager recipeManager = level.m_7465_();
        
        // Find the first campfire cooking recipe that produces this item
        Optional<CampfireCookingRecipe> recipeOpt = recipeManager.m_44051_().stream()
            .filter(recipe -> recipe instanceof CampfireCookingRecipe)
            .map(recipe -> (CampfireCookingRecipe) recipe)
            .filter(recipe -> ItemStack.m_41746_(recipe.m_8043_(level.m_9598_()), targetStack))
            .findFirst();
            
        if (recipeOpt.isEmpty()) {
            return null;
        }
        
        // Get the first input ingredient
        CampfireCookingRecipe recipe = recipeOpt.get();
        // get(0) throws if the recipe lists no ingredients.
        Ingredient ingredient = recipe.m_7527_().get(0);
        
        // Return the first matching item
        if (!ingredient.m_43947_()) {
            ItemStack[] matches = ingredient.m_43908_();
            return matches.length > 0 ? matches[0] : null;
        }
        
        return null;
    }

    /**
     * Returns one stack. The lookup rules match getSmeltingRecipeInput.
     */
    public static ItemStack getSmokingRecipeAsArray(ItemStack targetStack, Level level) {
        RecipeManager recipeManager = level.m_7465_();
        
        // Find the first smoking recipe that produces this item
        Optional<SmokingRecipe> recipeOpt = recipeManager.m_44051_().stream()
            .filter(recipe -> recipe instanceof SmokingRecipe)
            .map(recipe -> (SmokingRecipe) recipe)
            .filter(recipe -> ItemStack.m_41746_(recipe.m_8043_(level.m_9598_()), targetStack))
            .findFirst();
            
        if (recipeOpt.isEmpty()) {
            return null;
        }
        
        // Get the first input ingredient
        SmokingRecipe recipe = recipeOpt.get();
        // get(0) throws if the recipe lists no ingredients.
        Ingredient ingredient = recipe.m_7527_().get(0);
        
        // Return the first matching item
        if (!ingredient.m_43947_()) {
            ItemStack[] matches = ingredient.m_43908_();
            return matches.length > 0 ? matches[0] : null;
        }
        
        return null;
    }

    /**
     * Returns one stack. The lookup rules match getSmeltingRecipeInput.
     */
    public static ItemStack getStonecutterRecipeAsArray(ItemStack targetStack, Level level) {
        RecipeManager recipeManager = level.m_7465_();
        
        // Find the first stonecutter recipe that produces this item
        Optional<StonecutterRecipe> recipeOpt = recipeManager.m_44051_().stream()
            .filter(recipe -> recipe instanceof StonecutterRecipe)
            .map(recipe -> (StonecutterRecipe) recipe)
            .filter(recipe -> ItemStack.m_41746_(recipe.m_8043_(level.m_9598_()), targetStack))
            .findFirst();
            
        if (recipeOpt.isEmpty()) {
            return null;
        }
        
        // Get the first input ingredient
        StonecutterRecipe recipe = recipeOpt.get();
        // get(0) throws if the recipe lists no ingredients.
        Ingredient ingredient = recipe.m_7527_().get(0);
        
        // Return the first matching item
        if (!ingredient.m_43947_()) {
            ItemStack[] matches = ingredient.m_43908_();
            return matches.length > 0 ? matches[0] : null;
        }
        
        return null;
    }

    /**
     * Gets a smithing recipe as an array of ItemStacks [base, addition]
     */
    public static ItemStack[] getSmithingRecipeAsArray(ItemStack targetStack, Level level) {
        // Returns the first match in m_44051_() order. A slot stays null when its ingredient is
        // empty or yields no items, so a non-null array can still hold nulls.
        RecipeManager recipeManager = level.m_7465_();
        
        // Only legacy upgrade recipes are looked at
        for (Recipe<?> recipe : recipeManager.m_44051_()) {
            if (recipe instanceof LegacyUpgradeRecipe smithingRecipe) {
                // If this recipe produces our target item
                if (ItemStack.m_41746_(smithingRecipe.m_8043_(level.m_9598_()), targetStack)) {
                    ItemStack[] recipeArray = new ItemStack[2];
                    
                    // Get the base ingredient
                    Ingredient baseIngredient = smithingRecipe.f_265911_;
                    if (!baseIngredient.m_43947_()) {
                        ItemStack[] matches = baseIngredient.m_43908_();
                        recipeArray[0] = matches.length > 0 ? matches[0] : null;
                    }
                    
                    // Get the addition ingredient
                    Ingredient additionIngredient = smithingRecipe.f_265910_;
                    if (!additionIngredient.m_43947_()) {
                        ItemStack[] matches = additionIngredient.m_43908_();
                        recipeArray[1] = matches.length > 0 ? matches[0] : null;
                    }
                    
                    return recipeArray;
                }
            }
        }
        
        return null;
    }
    
    /**
     * Debug method to print available smithing recipes
     */
    public static void debugSmithingRecipes(ItemStack targetStack, Level level) {
        // Prints every SmithingRecipe in the manager to standard output.
        RecipeManager recipeManager = level.m_7465_();
        
        // List all smithing recipes
        for (Recipe<?> recipe : recipeManager.m_44051_()) {
            if (recipe instanceof SmithingRecipe) {
                System.out.println("Found smithing recipe: " + recipe.getClass().getSimpleName() + 
                                 " - " + recipe.m_6423_());
            }
        }
    }
}
