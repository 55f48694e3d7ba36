/*
 * A text field that, while m_93696_ is true, lists stored strings below itself, filtered by a
 * case-insensitive substring match on the current text unless fixedOptions is set. setElements
 * fills and optionally sorts the backing list. getApplicableElements rebuilds the filtered view on
 * every render, click, scroll and key call, and clamps scrollOffset against it. A click on the
 * header row toggles m_93692_, and a click on a list row copies that row into the field, stores
 * its index in elements and runs the pressable callback. The list itself is drawn in
 * renderAfterEverythingElse, not in the normal render override.
 */
package com.zentalor.totislib.client.screen.widgets;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.totislib.server.utils.IDrawAfterRender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.client.gui.Font;

public class WidgetComboBox extends WidgetTextField implements IDrawAfterRender
{
	/**
	 * Every option, in sorted order when shouldSort is set. selectedIndex points into this list,
	 * and setElements does not reset selectedIndex.
	 */
	private final ArrayList<String> elements = new ArrayList<>();
	private final Font fontRenderer;
	/**
	 * fixedOptions turns off filtering, typing and key handling. shouldSort is read only inside
	 * setElements.
	 */
	private boolean enabled = true, wasFocused = false, fixedOptions, shouldSort = true, prettified = false;
	/**
	 * -1 until a row is clicked or selectElement runs. Both store an index into elements.
	 */
	private int selectedIndex = -1;
	/**
	 * The height given at construction, which m_6375_ uses as the hit area while the list is
	 * closed.
	 */
	private final int baseHeight;
	/**
	 * Runs after a row click chooses an element. The four-argument constructor passes a no-op.
	 */
	private final Consumer<WidgetComboBox> pressable;
	/**
	 * Holds the last filtered list: each getApplicableElements call rewrites it, and m_94164_ and
	 * setFixedOptions set it to null.
	 */
	private List<String> applicable = null;

	/* Stuff for scrolling */
	private boolean canScroll = false;
	/**
	 * Index of the filtered element shown in the first drawn row.
	 */
	private int scrollOffset = 0;
	/**
	 * Number of rows drawn before the list is cut off. It also applies when scrolling is off, and
	 * setScrollStuff changes it.
	 */
	private int maxVisibleItems = 7;

	public WidgetComboBox(Font fontRenderer, int x, int y, int width, int height)
	{
		this(fontRenderer, x, y, width, height, box -> {});
	}

	public WidgetComboBox(Font fontRenderer, int x, int y, int width, int height, Consumer<WidgetComboBox> pressable)
	{
		super(fontRenderer, x, y, width, height);
		this.fontRenderer = fontRenderer;
		this.baseHeight = height;
		this.pressable = pressable;
	}

	/**
	 * After the super call, stores m_93696_ in wasFocused, so m_93692_ gets false whenever
	 * pIsVisible is false.
	 */
	@Override
	public void m_94194_(boolean pIsVisible)
	{
		super.m_94194_(pIsVisible);
		this.wasFocused = m_93696_();
		this.m_93692_(pIsVisible && wasFocused);
	}

	/**
	 * Sorts by natural String order. A List argument picks the List overload instead, which puts
	 * "None" first.
	 */
	public WidgetComboBox setElements(Collection<String> elements)
	{
		this.elements.clear();
		this.elements.addAll(elements);
		if (shouldSort) Collections.sort(this.elements);
		return this;
	}

	public WidgetComboBox setElements(List<String> elements)
	{
		this.elements.clear();
		this.elements.ensureCapacity(elements.size());
		this.elements.addAll(elements);
		// "None" sorts before any other string and the rest follow compareTo, so ["b","None","a"]
		// becomes ["None","a","b"].
		if (shouldSort) Collections.sort(this.elements, (s1, s2) -> {
			if (s1.equals("None") && !s2.equals("None")) {
				return -1;
			} else if (!s1.equals("None") && s2.equals("None")) {
				return 1;
			} else {
				return s1.compareTo(s2);
			}
		});
		return this;
	}

	public WidgetComboBox setElements(String[] elements)
	{
		this.elements.clear();
		this.elements.ensureCapacity(elements.length);
		this.elements.addAll(Arrays.asList(elements));
		if (shouldSort) Collections.sort(this.elements, (s1, s2) -> {
			if (s1.equals("None") && !s2.equals("None")) {
				return -1;
			} else if (!s1.equals("None") && s2.equals("None")) {
				return 1;
			} else {
				return s1.compareTo(s2);
			}
		});
		return this;
	}

	/**
	 * Affects only later setElements calls, so call it before them.
	 */
	public WidgetComboBox setShouldSort(boolean shouldSort)
	{
		this.shouldSort = shouldSort;
		return this;
	}

	private List<String> getApplicableElements()
	{
		// With fixedOptions every element passes, and empty text matches every element. For
		// example, 10 matches with 7 rows caps the offset at 3, and 4 matches make the bound
		// negative, which max turns into 0.
		applicable = elements.stream().filter(
				element -> fixedOptions || element.toLowerCase().contains(m_94155_().toLowerCase())
		).collect(Collectors.toList());
		// A narrower match list pulls the scroll offset back into range.
		scrollOffset = Math.max(0, Math.min(scrollOffset, applicable.size() - maxVisibleItems));
		return applicable;
	}

	/**
	 * Writing text changes the filter, so the cached list is dropped.
	 */
	@Override
	public void m_94164_(String textToWrite)
	{
		super.m_94164_(textToWrite);
		applicable = null;
	}

	@Override
	public void m_87963_(PoseStack stack, int mouseX, int mouseY, float partialTick)
	{
		super.m_87963_(stack, mouseX, mouseY, partialTick);
		// Draws an arrow 7 px in from the right edge: ▲ while m_93696_ is true, ▼ otherwise.
		fontRenderer.m_92883_(stack, m_93696_() ? "▲" : "▼", m_252754_() + f_93618_ - 7, m_252907_() + 1, 0xc0c0c0);
	}

	public void prettify(boolean prettify)
	{
		this.prettified = prettify;
	}

	/**
	 * Turns on the scroll bar, wheel scrolling and offset-based row picking, and sets the row cap.
	 */
	public void setScrollStuff(int elementQuantityBeforeScrolling)
	{
		this.canScroll = true;
		this.maxVisibleItems = elementQuantityBeforeScrolling;
	}

	public boolean isPrettified()
	{
		return prettified;
	}

	/**
	 * Drops everything up to and including the first colon, so "mod:iron_ore" gives "iron_ore".
	 */
	public String simplePrettify(String string)
	{
		int colonIndex = string.indexOf(":");
		return (colonIndex != -1) ? string.substring(colonIndex + 1) : string;
	}

	/**
	 * Trims, optionally upper-cases, drops the colon prefix and turns _ and - into spaces, so "
	 * mod:iron_ore " gives "iron ore". Rendering uses this only for display, while clicks store
	 * the raw string.
	 */
	public String prettifyString(String string, boolean upper)
	{
		string = string.trim();

		if(upper)
		{
			string = string.toUpperCase();
		}
		int colonIndex = string.indexOf(":");
		String newString = (colonIndex != -1) ? string.substring(colonIndex + 1) : string;
		return newString.replace("_", " ").replace("-", " ");
	}

	@Override
	public void renderAfterEverythingElse(PoseStack matrixStack, int mouseX, int mouseY, float partialTick)
	{
		// Draws nothing unless m_94213_, enabled and f_93623_ all hold and m_93696_ is true.
		if (this.m_94213_() && enabled && f_93623_)
		{
			if (m_93696_())
			{
				int x = m_252754_();
				int y = m_252907_();
				List<String> applicableElements = getApplicableElements();
				int visibleItems = Math.min(maxVisibleItems, applicableElements.size());

				// Background box
				m_93172_(matrixStack, x - 1, y + f_93619_ + 1, x + f_93618_ + 1, y + f_93619_ + 3 + visibleItems * fontRenderer.f_92715_, 0xFFA0A0A0);
				// A grey frame 1 px wider on each side, with a black fill inside it; each row is
				// f_92715_ tall.
				m_93172_(matrixStack, x, y + f_93619_ + 1, x + f_93618_, y + f_93619_ + 2 + visibleItems * fontRenderer.f_92715_, 0xFF000000);

				// floorDiv makes a mouse above the list give a negative row, so no row is
				// highlighted.
				int hovered = Math.floorDiv(mouseY - y - f_93619_, fontRenderer.f_92715_);
				for (int i = 0; i < visibleItems; i++)
				{
					int index = i + scrollOffset;
					if (index < applicableElements.size()) {
						String element = isPrettified() ? prettifyString(applicableElements.get(index), false) : applicableElements.get(index);
						// Text is cut to m_5711_ width. The hovered row uses colour 16769152 and
						// the others 14737632.
						fontRenderer.m_92750_(matrixStack, fontRenderer.m_92834_(element, m_5711_()),
								x + 4, y + f_93619_ + 2 + i * fontRenderer.f_92715_,
								(i == hovered) ? 16769152 : 14737632);
					}
				}

				// Scroll bar (if overflow)
				if (canScroll && applicableElements.size() > maxVisibleItems) {
					int scrollBarHeight = visibleItems * fontRenderer.f_92715_;
					// The thumb is proportional to the visible share: 7 of 21 rows at 9 px gives a
					// 63 px bar and a 21 px thumb.
					int scrollThumbHeight = scrollBarHeight * visibleItems / applicableElements.size();
					// The divisor is at least 1 because the enclosing check needs more items than
					// maxVisibleItems. At offset 7 of a maximum 14, the thumb sits 21 px down.
					int scrollThumbY = y + f_93619_ + 1 + (scrollOffset * (scrollBarHeight - scrollThumbHeight)) / (applicableElements.size() - visibleItems);

					m_93172_(matrixStack, x + f_93618_ - 6, y + f_93619_ + 1, x + f_93618_ - 1, y + f_93619_ + 1 + scrollBarHeight, 0xFF808080);
					m_93172_(matrixStack, x + f_93618_ - 5, scrollThumbY, x + f_93618_ - 2, scrollThumbY + scrollThumbHeight, 0xFFCCCCCC);
				}
			}
		}
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button)
	{
		// Only button 0 is handled here. Other buttons go to super, where button 1 can clear the
		// text.
		if (this.m_94213_() && f_93623_ && button == 0)
		{
			int x = m_252754_(); int y = m_252907_();
			List<String> applicableElements = getApplicableElements();
			int visibleItems = Math.min(maxVisibleItems, applicableElements.size());
			// While open, the hit area grows by the drawn row count.
			int h = baseHeight + (m_93696_() ? visibleItems * fontRenderer.f_92715_ : 0);

			boolean inside = mouseX >= x && mouseX < x + f_93618_ && mouseY >= y && mouseY < y + h;
			if (inside)
			{
				// A click on the header toggles the list. A click below it closes the list and
				// then picks a row.
				if (mouseY < y + f_93619_)
				{
					m_93692_(!m_93696_());
				}
				else
				{
					m_93692_(false);
					// With a field height of 20 and rows of 9 px, a click 30 px below the top
					// gives (30-20)/9 = 1.
					int row = ((int) mouseY - y - f_93619_) / fontRenderer.f_92715_;
					// Without scrolling, rows map straight onto matches. With scrolling, the row
					// is checked against the drawn rows and shifted by scrollOffset.
					if (row < (canScroll ? visibleItems : getApplicableElements().size())) {
						if (canScroll) {
							int index = row + scrollOffset;
							if (index < applicableElements.size()) {
								m_94144_(applicableElements.get(index));
								// indexOf returns the first equal string, so duplicate options
								// always map to the earliest one.
								selectedIndex = elements.indexOf(applicableElements.get(index));
								pressable.accept(this);
							}
						} else {
							m_94144_(getApplicableElements().get(row));
							selectedIndex = elements.indexOf(applicableElements.get(row));
							pressable.accept(this);
						}
					}
				}
				// Any click inside the area is consumed, even one below the last row.
				return true;
			}
		}
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		if (canScroll && this.m_94213_() && f_93623_ && m_93696_()) {
			List<String> applicableElements = getApplicableElements();
			// The wheel is consumed only when there are more matches than rows. A positive delta
			// lowers the offset and shows earlier rows.
			if (applicableElements.size() > maxVisibleItems) {
				// Clamps the offset to [0, size - maxVisibleItems]. The int cast drops
				// fractions, so a delta of 0.5 does not move the list.
				scrollOffset = Math.max(0, Math.min(applicableElements.size() - maxVisibleItems, scrollOffset - (int) delta));
				return true;
			}
		}
		return super.m_6050_(mouseX, mouseY, delta);
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers)
	{
		// With fixedOptions, every key is refused without reaching super.
		if (fixedOptions)
		{
			return false;
		}
		// On key code 258 while the list is enabled and open, fills the field with the first
		// match. With no match, the key goes to super.
		if (enabled && m_93696_() && keyCode == 258)
		{
			List<String> applicableElements = getApplicableElements();
			if (applicableElements.size() > 0)
			{
				m_94144_(applicableElements.get(0));
				return true;
			}
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean m_5534_(char key, int keyCode)
	{
		// Typed characters are dropped when fixedOptions is set.
		return !fixedOptions && super.m_5534_(key, keyCode);
	}

	@Override
	public void m_94186_(boolean enabled)
	{
		super.m_94186_(enabled);
		// Keeps a local copy of the flag, which rendering and key handling check.
		this.enabled = enabled;
	}

	public WidgetComboBox setFixedOptions(boolean fixed)
	{
		this.fixedOptions = fixed;
		this.applicable = null;
		return this;
	}

	public int getSelectedElementIndex()
	{
		return this.selectedIndex;
	}

	/**
	 * An out-of-range index leaves the current selection unchanged. This path does not run
	 * pressable.
	 */
	public void selectElement(int index)
	{
		if (index < 0 || index >= elements.size())
		{
			return;
		}
		this.selectedIndex = index;
		m_94144_(elements.get(index));
	}
}
