package com.zentalor.totislib.server.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class FuelGetter {
    /**
     * Scans every registered item once and keeps those whose burn time, asked with no recipe type,
     * is above zero.
     */
    private static List<ItemStack> getAllFuelItems(Level level) {
        List<ItemStack> fuelItems = new ArrayList<>();

        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            ItemStack stack = new ItemStack(item);
            int burnTime = ForgeHooks.getBurnTime(stack, null); // RecipeType opcional, si vas a filtrar tipos específicos
            if (burnTime > 0) {
                fuelItems.add(stack);
            }
        }

        // Highest burn time first. List.sort is stable, so items with equal burn times keep their
        // registry order.
        fuelItems.sort((a, b) -> {
            int burnA = ForgeHooks.getBurnTime(a, null);
            int burnB = ForgeHooks.getBurnTime(b, null);
            return Integer.compare(burnB, burnA); // orden descendente
        });

        return fuelItems;
    }
    /**
     * One list shared by all callers. It is rebuilt when still null or when older than
     * FUEL_CACHE_DURATION.
     */
    private static List<ItemStack> cachedFuelItems = null;
    private static long lastFuelCacheTime = 0;
    private static final long FUEL_CACHE_DURATION = 60000; // 60 segundos (1 minuto)

    private static List<ItemStack> getFuelItems() {
        long currentTime = System.currentTimeMillis(); // Obtener tiempo actual en milisegundos

        // Si ya tenemos el cache y no ha pasado el tiempo de caducidad, devolvemos el cache
        if (cachedFuelItems == null || (currentTime - lastFuelCacheTime) > FUEL_CACHE_DURATION) {
            cachedFuelItems = getAllFuelItems(Minecraft.m_91087_().f_91073_); // Obtenemos los combustibles
            lastFuelCacheTime = currentTime; // Actualizamos el tiempo del último cache
        }

        return cachedFuelItems;
    }

    // Función para obtener un ítem de combustible ciclado según un tiempo en milisegundos
    public static ItemStack getCycledFuelItem(long cycleTimeInMS) {
        List<ItemStack> fuelItems = getFuelItems(); // Usamos el cache para obtener los combustibles

        if (fuelItems.isEmpty()) return ItemStack.f_41583_; // Si no hay combustible, devolver un ItemStack vacío

        long currentTime = System.currentTimeMillis(); // Tiempo actual en milisegundos
        // cycleTimeInMS must be positive, since zero throws ArithmeticException. With 1000 ms and
        // 5 fuels the index steps through 0..4, one step per second of wall-clock time.
        int index = (int) ((currentTime / cycleTimeInMS) % fuelItems.size()); // Cálculo del índice cíclico

        // Returns the cached stack itself, so every caller gets the same instance.
        return fuelItems.get(index); // Devolver el combustible en el índice cíclico
    }
}
