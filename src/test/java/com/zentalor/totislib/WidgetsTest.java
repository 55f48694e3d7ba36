/*
 * Drives the library's GUI widgets through their input and draw methods and checks the visible
 * results: a password text field, a combo box with sorting, filtering, completion and scrolling, a
 * checkbox with a fade-in, a chunk map widget, and the event-bus hook that draws an open combo
 * list above the screen. FONT is the shared game font, whose lastDrawn field shows the text of the
 * latest draw. Clicks are given in widget coordinates with button 0 or 1, and keys as GLFW codes:
 * 258 Tab, 259 Backspace, 32 Space, 257 Enter.
 */
package com.zentalor.totislib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.totislib.client.screen.widgets.WidgetComboBox;
import com.zentalor.totislib.client.screen.widgets.WidgetTextField;
import com.zentalor.totislib.client.screen.widgets.ZentalorWidgetCheckbox;
import com.zentalor.totislib.client.screen.widgets.ZentalorWidgetChunk;
import com.zentalor.totislib.server.utils.RenderAboveAllScreen;
import com.zentalor.totislib.server.utils.ZentalorAnimation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class WidgetsTest {
    static final Font FONT = Minecraft.m_91087_().f_91062_;

    @Test
    void passwordFieldDrawsStarsKeepsValueAndRightClickClears() {
        WidgetTextField field = new WidgetTextField(FONT, 0, 0, 100, 12).setAsPasswordBox();
        field.m_94144_("secret");
        field.m_94192_(2);
        // The draw shows one star per character of the six-letter value, yet m_94155_ still
        // returns the real text and m_94207_ keeps 2.
        field.m_87963_(new PoseStack(), 0, 0, 0);
        assertEquals("******", FONT.lastDrawn);
        assertEquals("secret", field.m_94155_());
        assertEquals(2, field.m_94207_());
        // A right click clears only while the field takes input.
        assertFalse(field.m_6375_(5, 5, 1));
        assertEquals("secret", field.m_94155_());
        field.m_93692_(true);
        // (500,5) lies outside the 100-wide field, so even after m_93692_(true) a right click
        // there is refused and the text stays.
        assertFalse(field.m_6375_(500, 5, 1));
        assertEquals("secret", field.m_94155_());
        assertTrue(field.m_6375_(5, 5, 1));
        assertEquals("", field.m_94155_());
    }

    @Test
    void comboBoxSortsFiltersCompletesPicksAndScrolls() {
        List<String> picked = new ArrayList<>();
        // The callback gets the field's text when a row is clicked; Tab completion below does not
        // fire it.
        WidgetComboBox box = new WidgetComboBox(FONT, 0, 0, 100, 12, b -> picked.add(b.m_94155_()));
        box.setElements(Arrays.asList("b", "None", "a", "Bob")); // None, Bob, a, b
        // Clicking the field opens the list; y 13 hits the first row just below the 12-high field
        // and y 22 the second.
        assertTrue(box.m_6375_(5, 5, 0));
        assertTrue(box.m_93696_());
        assertTrue(box.m_6375_(5, 22, 0)); // second row
        assertEquals(List.of("Bob"), picked);
        // Picking Bob stores its index in the sorted list, 1, and closes the list.
        assertEquals(1, box.getSelectedElementIndex());
        assertFalse(box.m_93696_());
        // The same two calls come before each later pick; with them the click at y 13 gets the
        // first row, None.
        box.m_94144_("");
        box.m_93692_(true);
        box.m_6375_(5, 13, 0);
        assertEquals("None", box.m_94155_());

        // Typing filters the list; Tab takes the first match.
        box.m_94144_("");
        box.m_93692_(true);
        // Typing b matches both Bob and b regardless of case, so Tab completes to Bob.
        assertTrue(box.m_5534_('b', 0));
        assertTrue(box.m_7933_(258, 0, 0));
        assertEquals("Bob", box.m_94155_());
        box.m_94144_("B");
        // The selected index refers to the full sorted list, so the filtered second row b reports
        // 3.
        box.m_6375_(5, 22, 0); // filtered rows: Bob, b
        assertEquals("b", box.m_94155_());
        assertEquals(3, box.getSelectedElementIndex());
        assertEquals(List.of("Bob", "None", "b"), picked);

        // Fixed options swallow keys and typing.
        box.m_93692_(true);
        // While options are fixed, Backspace and typing are refused and the text stays b; once
        // lifted, Backspace deletes it.
        box.setFixedOptions(true);
        assertFalse(box.m_7933_(259, 0, 0));
        assertFalse(box.m_5534_('x', 0));
        assertEquals("b", box.m_94155_());
        box.setFixedOptions(false);
        assertTrue(box.m_7933_(259, 0, 0));
        assertEquals("", box.m_94155_());

        // The scroll offset clamps to [0, size - visible].
        box.setScrollStuff(2);
        // With two visible rows out of four, -5 clamps the offset to 4 - 2 = 2, so the first row
        // shows a; +5 clamps back to 0 and shows None.
        assertTrue(box.m_6050_(0, 0, -5));
        box.m_6375_(5, 13, 0);
        assertEquals("a", box.m_94155_());
        box.m_94144_("");
        box.m_93692_(true);
        box.m_6050_(0, 0, 5);
        box.m_6375_(5, 13, 0);
        assertEquals("None", box.m_94155_());
        // Typing that narrows the list pulls the scroll offset back into range.
        box.m_94144_("");
        box.m_93692_(true);
        box.m_6050_(0, 0, -5);
        // Only None and Bob contain o, so the offset of 2 drops to 0 and the first row is None.
        box.m_5534_('o', 0);
        box.m_6375_(5, 13, 0);
        assertEquals("None", box.m_94155_());
    }

    @Test
    void checkboxTogglesOnClickAndKeysAndFadesIn() throws Exception {
        TestHost.load();
        List<Boolean> states = new ArrayList<>();
        // The callback runs after the toggle, so states records each new value.
        ZentalorWidgetCheckbox box = new ZentalorWidgetCheckbox(false, 0, 0, Component.m_237113_("x"), w -> states.add(w.isChecked()));
        // A click, Space and Enter each flip the box; A (65) is refused and leaves it alone.
        assertTrue(box.m_6375_(4, 4, 0));
        assertTrue(box.m_7933_(32, 0, 0));
        assertTrue(box.m_7933_(257, 0, 0));
        assertFalse(box.m_7933_(65, 0, 0));
        assertEquals(List.of(true, false, true), states);

        // checkAlpha is private, so reflection fetches the fade animation to check its progress.
        Field field = ZentalorWidgetCheckbox.class.getDeclaredField("checkAlpha");
        field.setAccessible(true);
        ZentalorAnimation alpha = (ZentalorAnimation) field.get(box);
        // Each draw steps the fade: after 22 draws it is still running just under 1, and the 23rd
        // lands exactly on 1 and stops.
        for (int i = 0; i < 22; i++) box.m_87963_(new PoseStack(), 0, 0, 0);
        assertTrue(alpha.isAnimating());
        assertTrue(alpha.getValue() > 0.9f && alpha.getValue() < 1);
        box.m_87963_(new PoseStack(), 0, 0, 0);
        assertFalse(alpha.isAnimating());
        assertEquals(1f, alpha.getValue());
    }

    @Test
    void chunkMapPicksSurfaceOrWalkedDownBlockAndReportsDragSteps() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Runs once for each ceiling value; the same clicks give the block at y 60 for false and
        // the one at y 30 for true.
        for (boolean ceiling : new boolean[] {false, true}) {
            Level level = TestHost.client(ceiling).f_91073_;
            level.m_46597_(new BlockPos(19, 60, 5), Blocks.f_50069_.m_49966_());
            level.m_46597_(new BlockPos(19, 30, 5), Blocks.f_50069_.m_49966_());
            ZentalorWidgetChunk chunk = new ZentalorWidgetChunk(level, 10, 10, new ChunkPos(1, 0), 40)
                    .onBlockPressed((w, l, pos) -> seen.add(pos))
                    .onMapDrag((dx, dy) -> seen.add(dx + "," + dy));
            // A left click reports one block position; a right click starts a drag whose steps
            // come out as dx,dy and reports no block.
            assertTrue(chunk.m_6375_(13, 15, 0));
            assertTrue(chunk.m_6375_(12, 12, 1));
            assertTrue(chunk.m_7979_(15, 14, 1, 3, 2));
            assertTrue(chunk.m_7979_(16, 14, 1, 1, 0));
            // After m_6348_ with button 1, a further drag returns false and reports nothing.
            chunk.m_6348_(16, 14, 1);
            assertFalse(chunk.m_7979_(20, 20, 1, 4, 6));
        }
        assertEquals(List.of(new BlockPos(19, 60, 5), "3.0,2.0", "1.0,0.0",
                new BlockPos(19, 30, 5), "3.0,2.0", "1.0,0.0"), seen);
    }

    @Test
    void comboListDrawnOnTopOnlyForRenderAboveAllScreens() throws Exception {
        TestHost.load();
        WidgetComboBox box = new WidgetComboBox(FONT, 0, 0, 100, 12).setElements(Arrays.asList("x", "y"));
        box.m_93692_(true);
        class Plain extends Screen {
            Plain() {
                super(Component.m_237119_());
                m_7787_(box);
            }
        }
        // OnTop differs from Plain only by implementing RenderAboveAllScreen.
        class OnTop extends Plain implements RenderAboveAllScreen {
        }
        // lastDrawn is reset so text from earlier draws cannot pass the null check.
        FONT.lastDrawn = null;
        // For a plain screen the render hook draws nothing; for OnTop it draws the list, and y,
        // the last element, is the final text drawn.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(new Plain(), new PoseStack(), 0, 0, 0));
        assertNull(FONT.lastDrawn);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(new OnTop(), new PoseStack(), 0, 0, 0));
        assertEquals("y", FONT.lastDrawn);
    }
}
