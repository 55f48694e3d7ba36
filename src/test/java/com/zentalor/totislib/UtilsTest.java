/*
 * Exercises the library's utility classes as plain JUnit tests: math and vector helpers, weighted
 * random execution, holiday checks, player look direction and entity raycasts, texture scaling, a
 * brewing recipe, cycling fuel items, screen quad drawing and a two-axis animation. Tests that
 * need a game world or registries first get one from TestHost, through client(...) or load().
 * Drawing tests read back the vertices left in the single shared Tesselator buffer, so each check
 * sees only the most recent draw. Potions and fuel items are registered under the utilstest
 * namespace and stay in the registries for later tests.
 */
package com.zentalor.totislib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.zentalor.totislib.server.utils.*;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class UtilsTest {
    @Test
    void mathHelpersKeepTheRulesTheirCommentsState() {
        // rotLerp takes the short way round the ±180 seam: from 170 to -170 is a +20 turn, so
        // halfway is 180, and the reverse run ends at -180.
        assertEquals(180f, ZentalorMathUtils.rotLerp(170, -170, 0.5f), 1e-4);
        assertEquals(-180f, ZentalorMathUtils.rotLerp(-170, 170, 0.5f), 1e-4);
        // The result is not wrapped back into range: 10 toward 350 is a -20 turn, so the full step
        // lands on -10, not 350.
        assertEquals(-10f, ZentalorMathUtils.rotLerp(10, 350, 1), 1e-4);

        Vec3 a = new Vec3(0, 0, 0), b = new Vec3(4, 8, -4);
        // Once the factor leaves 0..1, fade returns the end vectors themselves (assertSame);
        // inside it, 0.25 of the way from a to b is (1,2,-1).
        assertSame(b, ZentalorMathUtils.fade(a, b, 2));
        assertSame(a, ZentalorMathUtils.fade(a, b, -1));
        assertEquals(new Vec3(1, 2, -1), ZentalorMathUtils.fade(a, b, 0.25f));
        Vec3 c = new Vec3(3, 0, 4);
        // c sits 5 from the origin; a step of 2.5 toward a lands halfway at (1.5,0,2), while a
        // step of 50, longer than the gap, leaves c where it is.
        assertEquals(new Vec3(1.5, 0, 2), ZentalorVectorUtils.interpolateD(c, a, 2.5));
        assertEquals(c, ZentalorVectorUtils.interpolateD(c, a, 50));
        // Quadratic Bézier at t 0.5: 0.25·a + 0.5·(2,4,2) + 0.25·(4,0,4) = (2,2,2).
        assertEquals(new Vec3(2, 2, 2), ZentalorMathUtils.bez(a, new Vec3(2, 4, 2), new Vec3(4, 0, 4), 0.5f));
        assertEquals(0.5, ZentalorMathUtils.curve(0.5), 1e-9);
        assertEquals(1.0, ZentalorMathUtils.curve(1.0), 1e-9);

        // 1.25 to one place rounds half up to 1.3; a negative place count is refused.
        assertEquals(1.3, ZentalorMathUtils.round(1.25, 1));
        assertThrows(IllegalArgumentException.class, () -> ZentalorMathUtils.round(1, -1));
        // roundInt goes to the nearest multiple (7 to 5, 8 to 10), ceilInt leaves an exact
        // multiple alone, and floorInt moves -7 toward zero, giving -5.
        assertEquals(5, ZentalorMathUtils.roundInt(7, 5));
        assertEquals(10, ZentalorMathUtils.roundInt(8, 5));
        assertEquals(-5, ZentalorMathUtils.floorInt(-7, 5));
        assertEquals(10, ZentalorMathUtils.ceilInt(7, 5));
        assertEquals(10, ZentalorMathUtils.ceilInt(10, 5));
        // The float truncateDecimals moves -1.234 down to -1.24, while the double one cuts 1.239
        // to 1.23; truncateDecimals_ turns 1234.5 into 1200.
        assertEquals(-1.24f, ZentalorMathUtils.truncateDecimals(-1.234f, 2));
        assertEquals(1.23, ZentalorMathUtils.truncateDecimals(1.239, 2), 1e-9);
        assertEquals(1200f, ZentalorMathUtils.truncateDecimals_(1234.5f, 2));
        assertEquals(1, ZentalorMathUtils.calculatePercent(15, 7));
        assertEquals(1500, ZentalorMathUtils.secondsToMiliseconds(1.5));
        assertEquals(2_000_000_000L, ZentalorMathUtils.secondsToNanoseconds(2));
        // With the range 0..10 and 4 and 4 as the last two arguments, the points 2 and 8 mirror
        // each other and both give 0.5.
        assertEquals(0.5, ZentalorMathUtils.animate(2, 0, 10, 4, 4), 1e-9);
        assertEquals(0.5, ZentalorMathUtils.animate(8, 0, 10, 4, 4), 1e-9);
        assertEquals(-1, ZentalorMathUtils.rotateZ(new Vec3(1, 0, 0), 90).f_82480_, 1e-6);
    }

    @Test
    void executeProbabilitiesRunsExactlyOneInstructionAndRefusesBadOdds() {
        // Each call must run exactly one of the three runnables, so the counts add to 300; at 20,
        // 30 and 50 percent, a zero count in 300 draws is vanishingly unlikely (0.8^300 for the
        // rarest).
        int[] runs = new int[3];
        List<Runnable> three = List.of(() -> runs[0]++, () -> runs[1]++, () -> runs[2]++);
        for (int i = 0; i < 300; i++) {
            ZentalorMathUtils.executeProbabilities(three, List.of(20.0, 30.0, 50.0));
        }
        assertEquals(300, runs[0] + runs[1] + runs[2]);
        assertTrue(runs[0] > 0 && runs[1] > 0 && runs[2] > 0);

        List<Runnable> two = List.of(() -> runs[0]++, () -> runs[1]++);
        // Refused: one weight for two runnables, weights summing to 99, and two lists that do sum
        // to 100 but hold 0.05 or values outside 0..100.
        for (List<Double> bad : List.of(List.of(100.0), List.of(40.0, 59.0), List.of(0.05, 99.95), List.of(150.0, -50.0))) {
            assertThrows(IllegalArgumentException.class, () -> ZentalorMathUtils.executeProbabilities(two, bad));
        }
        // 0.1 and 99.9 pass, so 0.1 is accepted where 0.05 is not.
        ZentalorMathUtils.executeProbabilities(two, List.of(0.1, 99.9));
    }

    @Test
    void holidayChecksFollowTheSystemDate() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1 before comparing against month numbers.
        int month = now.get(Calendar.MONTH) + 1, day = now.get(Calendar.DATE);
        assertEquals(month == 4 && day == 1, ZentalorHolidayUtils.isAprilFools());
        assertEquals(month == 10 && day == 31, ZentalorHolidayUtils.isHalloween());
        assertEquals(month == 1 && day == 1, ZentalorHolidayUtils.isNewYear());
        assertEquals(month == 12 && day >= 24 && day <= 26, ZentalorHolidayUtils.isChristmas());
        assertEquals(month == 12, ZentalorHolidayUtils.isChristmasMonth());
        assertEquals(month == 10, ZentalorHolidayUtils.isHalloweenMonth());
    }

    /**
     * Passes yaw and pitch to the player and returns what getPlayerLookDirection then reports; the
     * player keeps that view afterward.
     */
    private static Direction look(LocalPlayer player, float yaw, float pitch) {
        player.m_146922_(yaw);
        player.m_146926_(pitch);
        return ZentalorPlayerUtils.getPlayerLookDirection(player);
    }

    /**
     * Creates a pig, gives it the coordinates (x, 0, z) and adds it to the player's level as a
     * raycast target.
     */
    private static Pig pig(LocalPlayer player, double x, double z) {
        Pig pig = new Pig(EntityType.f_20510_, player.f_19853_);
        pig.m_6034_(x, 0, z);
        player.f_19853_.m_7967_(pig);
        return pig;
    }

    @Test
    void playerLookDirectionAndRaycastFollowTheLineOfSight() throws Exception {
        // Pitch past 60 either way gives UP or DOWN, while exactly -60 still counts as level; yaw
        // 0 is SOUTH, 90 WEST, 180 NORTH, and 270 and 370 wrap to EAST and SOUTH.
        LocalPlayer player = TestHost.client(false).f_91074_;
        assertEquals(Direction.UP, look(player, 0, -61));
        assertEquals(Direction.DOWN, look(player, 0, 61));
        assertEquals(Direction.SOUTH, look(player, 0, -60));
        assertEquals(Direction.WEST, look(player, 90, 60));
        assertEquals(Direction.NORTH, look(player, 180, 0));
        assertEquals(Direction.EAST, look(player, -90, 0));
        assertEquals(Direction.EAST, look(player, 270, 0));
        assertEquals(Direction.SOUTH, look(player, 370, 0));

        // At yaw 0 the pigs at z 3 and 5 lie on the line of sight and the one at x 3 is off it;
        // the other player stands nearer, at z 2.
        look(player, 0, 0);
        pig(player, 0, 5);
        Pig nearest = pig(player, 0, 3);
        pig(player, 3, 3);
        LocalPlayer other = new LocalPlayer(Minecraft.m_91087_().f_91073_, "Steve");
        other.m_6034_(0, 0, 2);
        player.f_19853_.m_7967_(other);
        // Only the nearest entity of the asked class counts: Pig skips the closer player,
        // LivingEntity returns it, and a range of 2.5 falls short of the pig at 3.
        assertSame(nearest, ZentalorPlayerUtils.raycastEntities(player, 10, Pig.class));
        assertSame(other, ZentalorPlayerUtils.raycastEntities(player, 10, LivingEntity.class));
        assertNull(ZentalorPlayerUtils.raycastEntities(player, 2.5, Pig.class));
        look(player, 90, 0);
        assertNull(ZentalorPlayerUtils.raycastEntities(player, 10, Pig.class));
    }

    @Test
    void textureScaleBandsAndAspectRatioCut() {
        // The larger side picks the band: 32 halves to 16, 100 stays 100, 256 gives 154 and 1024
        // is held at 128.
        assertEquals(16, ZentalorTextureScalingCalculator.calculateOptimalScale(20, 32));
        assertEquals(100, ZentalorTextureScalingCalculator.calculateOptimalScale(100, 60));
        assertEquals(154, ZentalorTextureScalingCalculator.calculateOptimalScale(10, 256));
        assertEquals(128, ZentalorTextureScalingCalculator.calculateOptimalScale(1024, 1024));
        // Aspect ratios above 2 cut the scale: 100x40 gives 85 instead of 100 and a zero width
        // gives 54, while exactly 2 (100x50) keeps 100.
        assertEquals(128, ZentalorTextureScalingCalculator.calculateOptimalScaleWithAspectRatio(256, 256));
        assertEquals(85, ZentalorTextureScalingCalculator.calculateOptimalScaleWithAspectRatio(100, 40));
        assertEquals(100, ZentalorTextureScalingCalculator.calculateOptimalScaleWithAspectRatio(100, 50));
        assertEquals(54, ZentalorTextureScalingCalculator.calculateOptimalScaleWithAspectRatio(0, 64));
        // The larger side 300 maps to 128 and the other side scales by the same factor and is
        // truncated: 100 × 128 / 300 = 42.67, shown as 42.
        assertEquals("Original: 300x100 -> Scale: 128 -> Result: 128x42", ZentalorTextureScalingCalculator.getScalingInfo(300, 100));
    }

    /**
     * Registers only when the key is missing, so a name yields the same Potion object on every
     * call, in this test and any later one.
     */
    private static Potion potion(String name) {
        ResourceLocation key = new ResourceLocation(name);
        if (ForgeRegistries.POTIONS.getValue(key) == null) ForgeRegistries.POTIONS.register(key, new Potion());
        return ForgeRegistries.POTIONS.getValue(key);
    }

    private static ItemStack potionStack(Item item, Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(item), potion);
    }

    @Test
    void brewingRecipeGivesTheInputsItemWithTheOutputPotion() {
        Potion base = potion("utilstest:base"), result = potion("utilstest:result"), other = potion("utilstest:other");
        // The output keeps the input's item (f_42736_ here) and swaps in the result potion.
        ZentalorBrewingRecipe recipe = new ZentalorBrewingRecipe(base, Items.f_42501_, result);
        ItemStack out = recipe.getOutput(potionStack(Items.f_42736_, base), new ItemStack(Items.f_42501_));
        assertSame(Items.f_42736_, out.m_41720_());
        assertSame(result, PotionUtils.m_43579_(out));

        // A wrong ingredient or a different base potion gives the shared f_41583_ stack instead of
        // a new one.
        assertSame(ItemStack.f_41583_, recipe.getOutput(potionStack(Items.f_42589_, base), new ItemStack(Items.f_42403_)));
        assertSame(ItemStack.f_41583_, recipe.getOutput(potionStack(Items.f_42589_, other), new ItemStack(Items.f_42501_)));
    }

    /**
     * The burn time is fixed at burnTime for every stack and recipe type.
     */
    private static Item fuel(String name, int burnTime) {
        Item item = new Item(new Item.Properties()) {
            @Override
            public int getBurnTime(ItemStack stack, RecipeType<?> type) {
                return burnTime;
            }
        };
        ForgeRegistries.ITEMS.register(new ResourceLocation("utilstest", name), item);
        return item;
    }

    @Test
    void cycledFuelGoesThroughTheFuelsLongestBurnFirst() throws Exception {
        TestHost.load();
        // The zero-burn item must never come out, and the rest must cycle big, mid, small, in
        // falling burn time.
        Item small = fuel("small", 100), big = fuel("big", 300), none = fuel("none", 0), mid = fuel("mid", 200);
        List<Item> expected = List.of(big, mid, small);

        // With Long.MAX_VALUE as the argument the cycle stays on its first slot, the longest
        // burner.
        assertSame(big, FuelGetter.getCycledFuelItem(Long.MAX_VALUE).m_41720_());
        List<Item> seen = new ArrayList<>();
        while (seen.size() < 12) {
            long before = System.currentTimeMillis();
            // With 1 as the argument the slot moves every millisecond, so the expected fuel is the
            // millisecond count modulo 3.
            Item item = FuelGetter.getCycledFuelItem(1).m_41720_();
            // A sample is dropped when the clock ticked during the call, since the slot used is
            // then unknown.
            if (before != System.currentTimeMillis()) continue;
            assertSame(expected.get((int) (before % 3)), item);
            assertNotSame(none, item);
            seen.add(item);
        }
    }

    private static void assertQuad(float[]... expected) {
        // Each vertex is read back as x, y, z, u, v; z must be 0.
        List<float[]> vertices = Tesselator.m_85913_().m_85915_().vertices;
        assertEquals(4, vertices.size());
        for (int i = 0; i < 4; i++) {
            float[] e = expected[i];
            assertArrayEquals(new float[]{e[0], e[1], 0, e[2], e[3]}, vertices.get(i), 1e-5f);
        }
    }

    @Test
    void screenRenderUtilsHandPixelsAsUvFractionsToTheBuffer() {
        // Corners in order bottom-left, bottom-right, top-right, top-left: the 32x48 quad at
        // (10,20) takes u from 16/256 = 0.0625 to 48/256 = 0.1875 and v from 8/128 to 24/128.
        float[][] quad = {{10, 68, 0.0625f, 0.1875f}, {42, 68, 0.1875f, 0.1875f}, {42, 20, 0.1875f, 0.0625f}, {10, 20, 0.0625f, 0.0625f}};
        ScreenUtils.drawTexture(new PoseStack(), 10, 20, 32, 48, 16, 8, 32, 16, 256, 128);
        assertQuad(quad);
        // ZentalorScreenRenderUtils must emit the same quad as ScreenUtils for the same arguments.
        ZentalorScreenRenderUtils.drawTexture(new PoseStack(), 10, 20, 32, 48, 16, 8, 32, 16, 256, 128);
        assertQuad(quad);

        PoseStack pose = new PoseStack();
        // The 16x8 region at scale 2 becomes 32x16, centred on (100,50): x spans 84..116, y
        // 42..58, and on the 64x32 texture u and v run 0 to 0.25.
        ZentalorScreenRenderUtils.renderTextureFromCenter(pose, 100, 50, 0, 0, 64, 32, 16, 8, 2);
        assertQuad(new float[]{84, 58, 0, 0.25f}, new float[]{116, 58, 0.25f, 0.25f}, new float[]{116, 42, 0.25f, 0}, new float[]{84, 42, 0, 0});
        // The pose is back to identity, so the call undoes any transform it applied.
        assertEquals(new Matrix4f(), pose.m_85850_().m_252922_());
    }

    @Test
    void animation2iMovesBothAxesToTheirTargets() {
        // From (0,10) with 0.25, one update leaves both axes strictly between start and target,
        // and four updates reach the exact targets.
        ZentalorAnimation2i animation = new ZentalorAnimation2i(0, 10, 0.25f);
        animation.animateTo(100, -50);
        animation.update();
        assertTrue(animation.isAnimating());
        assertTrue(animation.getX() > 0 && animation.getX() < 100 && animation.getY() < 10 && animation.getY() > -50);
        for (int i = 0; i < 3; i++) animation.update();
        assertFalse(animation.isAnimating());
        assertEquals(100, animation.getIntX());
        assertEquals(-50, animation.getIntY());
        // setPosition jumps straight to the new point without starting an animation.
        animation.setPosition(7, 8);
        assertEquals(7f, animation.getX());
        assertEquals(8f, animation.getY());
        assertFalse(animation.isAnimating());
    }
}
