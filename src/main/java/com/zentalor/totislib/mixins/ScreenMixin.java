/*
 * Mixin into Screen that takes over tooltip drawing and adds panels below the tooltip.
 * renderTooltipInternal is cancelled at its head and redone here. Forge pre and colour events set
 * position, font and colours, the background is drawn at depth 400, and components are drawn in a
 * text pass and then an item-renderer pass. Two custom events are then posted to collect
 * item–texture pairs and recipe items, and matching entries draw either an image framed like the
 * tooltip or one recipe panel. That panel's type comes from the list CyclingRecipeTooltipHandler
 * returns, chosen by its shared static index. Closing a screen clears GuiParticleManager.EMITTERS.
 */
package com.zentalor.totislib.mixins;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.zentalor.totislib.api.events.ZentalorTooltipEvent;
import com.zentalor.totislib.api.gui_particles.GuiParticleManager;
import com.zentalor.totislib.api.tooltips.CyclingRecipeTooltipHandler;
import com.zentalor.totislib.api.tooltips.ZentalorRecipeTooltipType;
import com.zentalor.totislib.server.utils.FuelGetter;
import com.zentalor.totislib.server.utils.ZentalorScreenRenderUtils;
import com.zentalor.totislib.server.utils.ZentalorTexture;
import com.zentalor.totislib.server.utils.ZentalorTooltipRecipeUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.gui.screens.inventory.tooltip.TooltipRenderUtil;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;

import org.apache.commons.lang3.tuple.Triple;
import org.joml.Matrix4f;
import org.joml.Vector2ic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin merges these members into Screen, so at runtime this object is a Screen, which is why it
 * can be cast to Screen for the positioner.
 */
@Mixin(Screen.class)
public abstract class ScreenMixin extends AbstractContainerEventHandler implements Renderable {
    /**
     * Background textures for the recipe panels, in the totislib namespace; each panel method
     * binds its own one before drawing its frame at a fixed width and height.
     */
    private final ResourceLocation TOOLTIP_CRAFTING_RECIPE_BACKGROUND = new ResourceLocation("totislib", "textures/gui/tooltip_crafting_recipe_background.png");
    private final ResourceLocation TOOLTIP_FURNACE_RECIPE_BACKGROUND = new ResourceLocation("totislib", "textures/gui/tooltip_smelting_recipe_background.png");
    private final ResourceLocation TOOLTIP_BREWING_RECIPE_BACKGROUND = new ResourceLocation("totislib", "textures/gui/tooltip_brewing_recipe_background.png");
    private final ResourceLocation TOOLTIP_STONECUTTER_RECIPE_BACKGROUND = new ResourceLocation("totislib", "textures/gui/tooltip_stonecutter_recipe_background.png");
    private final ResourceLocation TOOLTIP_SMITHING_RECIPE_BACKGROUND = new ResourceLocation("totislib", "textures/gui/tooltip_smithing_recipe_background.png");

    @Shadow private ItemStack tooltipStack;
    @Shadow private Font tooltipFont;
    /**
     * Passed to the second component pass, m_183452_.
     */
    @Shadow protected ItemRenderer f_96542_;
    /**
     * Passed unchanged to ForgeHooksClient.onRenderTooltipPre together with both fonts.
     */
    @Shadow public int f_96543_;
    @Shadow public int f_96544_;
    @Shadow protected Font f_96547_;
    @Shadow @Final protected Component f_96539_;

    /**
     * Emitters live in a shared static collection, so clearing it when the screen closes keeps
     * this screen's particles from showing on the next one.
     */
    @Inject(method = "onClose", at = @At(value = "TAIL"))
    public void clearScreenParticles(CallbackInfo ci) {
        GuiParticleManager.EMITTERS.clear();
    }

    /**
     * Runs at the head of Screen.renderTooltipInternal and cancels it, so this method does the
     * whole tooltip draw itself: background, components, then the extra image and recipe panels.
     */
    @Inject(
            method = "renderTooltipInternal",
            at = @At("HEAD"),
            cancellable = true
    )
    private void injectRenderZentalorTooltip(PoseStack pPoseStack, List<ClientTooltipComponent> pComponents, int pMouseX, int pMouseY, ClientTooltipPositioner pPositioner, CallbackInfo ci) {
        // Cancelling first means the vanilla body never runs, even when the list is empty or the
        // Forge pre event is cancelled; in those cases nothing is drawn at all.
        ci.cancel();

        if (!pComponents.isEmpty()) {
            // Listeners may cancel the pre event or change its position and font, which is why
            // later code reads preEvent.getX, getY and getFont instead of the raw mouse position
            // and tooltipFont.
            RenderTooltipEvent.Pre preEvent = ForgeHooksClient.onRenderTooltipPre(this.tooltipStack, pPoseStack, pMouseX, pMouseY, this.f_96543_, this.f_96544_, pComponents, this.tooltipFont, this.f_96547_);
            if (preEvent.isCanceled()) {
                return;
            }

            int tWidth = 0;
            // A single component starts at -2: one line of height 10 gives tHeight 8, while two
            // lines of height 10 give 20, since the loop just sums heights.
            int tHeight = pComponents.size() == 1 ? -2 : 0;

            // Width is the widest component measured in the event's font; height is the sum of the
            // component heights.
            for(ClientTooltipComponent component : pComponents) {
                int componentWidth = component.m_142069_(preEvent.getFont());
                if (componentWidth > tWidth) {
                    tWidth = componentWidth;
                }

                tHeight += component.m_142103_();
            }

            // The positioner places the box from the event's coordinates and the measured size;
            // xPos and yPos are the final corner used by every later step.
            Vector2ic position = pPositioner.m_262814_((Screen)(Object)this, preEvent.getX(), preEvent.getY(), tWidth, tHeight);
            int xPos = position.x();
            int yPos = position.y();

            // Opens the pose frame closed after both component passes; the zLevel translate made
            // inside it reaches text and items only.
            pPoseStack.m_85836_();
            // Depth of the tooltip background; the same value later offsets the components, and
            // renderTooltipGradient also uses 400 so the image frame shares it.
            int zLevel = 400;
            Tesselator tesselator = Tesselator.m_85913_();
            BufferBuilder buffer = tesselator.m_85915_(); // Get buffer from tesselator
            RenderSystem.m_157427_(GameRenderer::m_172811_); // SetShader
            // The buffer is begun here, filled by renderTooltipBackground and handed to
            // BufferUploader below, in that order.
            buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_); // Init

            Matrix4f matrix4f = pPoseStack.m_85850_().m_252922_();
            // The colour event receives the positioned coordinates; its background and border
            // start and end colours feed this background and, later, any image panel frame.
            RenderTooltipEvent.Color colorEvent = ForgeHooksClient.onRenderTooltipColor(this.tooltipStack, pPoseStack, xPos, yPos, preEvent.getFont(), pComponents);
            // The background is drawn at zLevel; the translate below moves text and items up by the
            // same amount so they sit level with it.
            TooltipRenderUtil.renderTooltipBackground((matrix, builder, x1, y1, x2, y2, z, colorFrom, colorTo) ->
                    m_93123_(matrix, builder, x1, y1, x2, y2, z, colorFrom, colorTo), matrix4f, buffer, xPos, yPos, tWidth, tHeight, zLevel, colorEvent.getBackgroundStart(), colorEvent.getBackgroundEnd(), colorEvent.getBorderStart(), colorEvent.getBorderEnd());

            // Render state set before uploading the filled background buffer;
            // renderTooltipGradient repeats the same three calls.
            RenderSystem.m_69482_();
            RenderSystem.m_69478_();
            RenderSystem.m_69453_();
            BufferUploader.m_231202_(buffer.m_231175_()); // Draw

            // The text pass writes into this buffer source with matrix4f; it is submitted with
            // m_109911_ after the loop, before the second pass draws through the pose stack and
            // item renderer.
            MultiBufferSource.BufferSource bufferSource = MultiBufferSource.m_109898_(Tesselator.m_85913_().m_85915_());
            pPoseStack.m_252880_(0.0F, 0.0F, zLevel);

            // Both passes space components the same way, adding 2 pixels after the first one only:
            // with yPos 50 and three components of height 10 they sit at 50, 62 and 72.
            int yOffset = yPos;
            for(int i = 0; i < pComponents.size(); ++i) {
                ClientTooltipComponent component = pComponents.get(i);
                component.m_142440_(preEvent.getFont(), xPos, yOffset, matrix4f, bufferSource);
                yOffset += component.m_142103_() + (i == 0 ? 2 : 0);
            }

            bufferSource.m_109911_();
            yOffset = yPos;

            // Same offsets as the text pass, so each component's item-renderer drawing lines up
            // with its text.
            for(int i = 0; i < pComponents.size(); ++i) {
                ClientTooltipComponent component = pComponents.get(i);
                component.m_183452_(preEvent.getFont(), xPos, yOffset, pPoseStack, this.f_96542_);
                yOffset += component.m_142103_() + (i == 0 ? 2 : 0);
            }

            // Balances the m_85836_ before the background. Image and recipe panels below are drawn
            // outside that frame and do not inherit the 400 offset.
            pPoseStack.m_85849_();

            // Both events are built and posted fresh on every tooltip draw; their registered
            // entries come only from listeners answering this post, nothing is kept between draws
            // here.
            ZentalorTooltipEvent.AddTooltipImage imageEvent = new ZentalorTooltipEvent.AddTooltipImage();
            MinecraftForge.EVENT_BUS.post(imageEvent);

            ZentalorTooltipEvent.AddTooltipRecipe recipeEvent = new ZentalorTooltipEvent.AddTooltipRecipe();
            MinecraftForge.EVENT_BUS.post(recipeEvent);

            // tWidth and tHeight are reassigned in the measuring loop, so they are not effectively
            // final; the lambdas below need these copies.
            int finalTWidth = tWidth;
            int finalTHeight = tHeight;

            // Every registered pair is tried; renderTooltipImage drops entries whose item does not
            // match the hovered stack.
            imageEvent.getRegisteredItems().forEach((item, texture) -> {
                renderTooltipImage(colorEvent, pPoseStack, tooltipStack, item, texture, xPos, yPos, finalTWidth, finalTHeight);
            });

            // Each registered item is passed on; renderTooltipRecipe compares it with the hovered
            // stack, so registrations for other items draw nothing.
            recipeEvent.getRegisteredItems().forEach(item -> {
                renderTooltipRecipe(pPoseStack, tooltipStack, item, xPos, yPos, finalTWidth, finalTHeight);
            });
        }
    }

    /**
     * Draws a registered texture centred under the tooltip. It does nothing for a null or empty
     * stack, a stack of another item, or a null texture.
     */
    private void renderTooltipImage(RenderTooltipEvent.Color colorEvent, PoseStack poseStack, ItemStack stack, Item item, ZentalorTexture texture, int x, int y, int width, int height) {
        if(stack == null || stack.m_41619_())
            return;

        if(!ItemStack.m_41746_(stack, new ItemStack(item)))
            return;

        if(texture == null)
            return;

        // Own pose frame, so the 500 translate below ends with this method and does not reach
        // later panels.
        poseStack.m_85836_();

        int tooltipScaledWidth = texture.getScaledTextureWidth();
        int tooltipScaledHeight = texture.getScaledTextureHeight();

        // Centres the texture under the tooltip, 7 pixels below it: with x 100, width 80 and a
        // scaled width of 40, X is 100 + 40 - 20 = 120.
        int X = x + width / 2 - tooltipScaledWidth / 2;
        int Y = y + height + 7;

        // The framed gradient goes in first at depth 400; the 500 translate then lifts the texture
        // so it draws over that frame.
        renderTooltipGradient(colorEvent, poseStack, stack, X, Y, tooltipScaledWidth, tooltipScaledHeight);
        poseStack.m_252880_(0.0F, 0.0F, 500.0F);
        RenderSystem.m_157456_(0, texture.getTexture());
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        // Draws at the scaled size on screen, sampling by the offset, UV and full texture size
        // that ZentalorTexture reports.
        ZentalorScreenRenderUtils.drawTexture(poseStack, X, Y, tooltipScaledWidth, tooltipScaledHeight, texture.getTextureOffsetX(), texture.getTextureOffsetY(), texture.getTextureU(), texture.getTextureV(), texture.getTextureWidth(), texture.getTextureHeight());
        poseStack.m_252880_(0.0F, 0.0F, 0.0F);

        poseStack.m_85849_();
    }

    /**
     * Draws a tooltip-style frame around the given rectangle at depth 400 with the colours from
     * the Color event, using the same begin, fill, state and upload sequence as the main
     * background.
     */
    private void renderTooltipGradient(RenderTooltipEvent.Color colorEvent, PoseStack poseStack, ItemStack stack, int x, int y, int width, int height) {
        Tesselator tesselator = Tesselator.m_85913_();

        BufferBuilder buffer = tesselator.m_85915_(); // Get buffer from tesselator
        RenderSystem.m_157427_(GameRenderer::m_172811_); // SetShader
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_); // Init

        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();

        TooltipRenderUtil.renderTooltipBackground((matrix, builder, x1, y1, x2, y2, z, colorFrom, colorTo) ->
                m_93123_(matrix, builder, x1, y1, x2, y2, z, colorFrom, colorTo), matrix4f, buffer, x, y, width, height, 400, colorEvent.getBackgroundStart(), colorEvent.getBackgroundEnd(), colorEvent.getBorderStart(), colorEvent.getBorderEnd());

        RenderSystem.m_69482_();
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        BufferUploader.m_231202_(buffer.m_231175_()); // Draw

        poseStack.m_252880_(0.0F, 0.0F, 0.0F);
    }

    /**
     * Draws at most one recipe panel per call, and only while Screen.m_96637_() holds and the
     * hovered stack matches the registered item.
     */
    private void renderTooltipRecipe(PoseStack poseStack, ItemStack stack, Item item, int x, int y, int width, int height) {
        if(stack == null || stack.m_41619_())
            return;

        if(!ItemStack.m_41746_(stack, new ItemStack(item)))
            return;

        if(!Screen.m_96637_()) {
            return;
        }

        // CyclingRecipeTooltipHandler keeps static state across draws; a stack that differs from
        // the last one resets the index to its first type and stores a copy of the stack for the
        // next comparison.
        boolean isNewItem = !ItemStack.m_41746_(stack, CyclingRecipeTooltipHandler.lastTooltipStack);

        if (isNewItem) {
            CyclingRecipeTooltipHandler.currentTooltipIndex = 0;
            CyclingRecipeTooltipHandler.lastTooltipStack = stack.m_41777_();
            CyclingRecipeTooltipHandler.availableTooltips = CyclingRecipeTooltipHandler.getAvailableTooltipTypes(stack);
        }

        // This freshly fetched list, not the stored availableTooltips, decides what is drawn; an
        // empty list means no panel and no indicator.
        List<ZentalorRecipeTooltipType> available = CyclingRecipeTooltipHandler.getAvailableTooltipTypes(stack);

        if (available.isEmpty()) {
            return;
        }

        // When non-null, its three stacks are passed as an array in left, middle, right order,
        // which renderBrewingTooltip reads as base, ingredient and result.
        Triple<ItemStack, ItemStack, ItemStack> customBrewingRecipe = CyclingRecipeTooltipHandler.getCustomBrewingTooltip(stack);

        // A stored index past the end, for example 3 with two available types, falls back to 0
        // rather than wrapping to 1.
        if (CyclingRecipeTooltipHandler.currentTooltipIndex >= available.size()) {
            CyclingRecipeTooltipHandler.currentTooltipIndex = 0;
        }

        ZentalorRecipeTooltipType currentType = available.get(CyclingRecipeTooltipHandler.currentTooltipIndex);

        // The panel method's result is ignored: the indicator below is drawn even when the chosen
        // method finds no recipe and draws nothing.
        switch (currentType) {
            case CRAFTING: renderCraftingTooltip(poseStack, stack, x, y, width, height); break;
            case SMELTING: renderAnyFurnaceTooltip(0, poseStack, stack, x, y, width, height); break;
            case BLASTING: renderAnyFurnaceTooltip(1, poseStack, stack, x, y, width, height); break;
            case SMOKING: renderAnyFurnaceTooltip(2, poseStack, stack, x, y, width, height); break;
            case CAMPFIRE: renderAnyFurnaceTooltip(3, poseStack, stack, x, y, width, height); break;
            case STONECUTTER: renderStonecutterTooltip(poseStack, stack, x, y, width, height); break;
            case SMITHING_TABLE: renderSmithingTooltip(poseStack, stack, x, y, width, height); break;
            case BREWING: renderBrewingTooltip(customBrewingRecipe == null ? null : new ItemStack[]{customBrewingRecipe.getLeft(), customBrewingRecipe.getMiddle(), customBrewingRecipe.getRight()}, poseStack, stack, x, y, width, height); break;
        }

        // With several types the label shows position and count before the name; with only one
        // type it shows the name alone.
        if (available.size() > 1) {
            renderTooltipTypeIndicator(poseStack, available, CyclingRecipeTooltipHandler.currentTooltipIndex, x, y, width, height);
        } else {
            renderTooltipTypeIndicatorOne(poseStack, currentType, x, y, width, height);
        }
    }

    /**
     * type picks the recipe lookup: 0 smelting, 1 blasting, 2 smoking, 3 campfire; any other value
     * leaves inputItem null, so the method returns false before touching the pose stack.
     */
    public boolean renderAnyFurnaceTooltip(int type, PoseStack poseStack, ItemStack stack, int x, int y, int width, int height) {
        Minecraft mc = Minecraft.m_91087_();

        ItemStack inputItem = null;
        if(type == 0) inputItem = ZentalorTooltipRecipeUtil.getSmeltingRecipeInput(stack, mc.f_91073_);
        else if(type == 1) inputItem = ZentalorTooltipRecipeUtil.getBlastingRecipeAsArray(stack, mc.f_91073_);
        else if(type == 2) inputItem = ZentalorTooltipRecipeUtil.getSmokingRecipeAsArray(stack, mc.f_91073_);
        else if(type == 3) inputItem = ZentalorTooltipRecipeUtil.getCampfireRecipeAsArray(stack, mc.f_91073_);

        if(inputItem == null || inputItem.m_41619_())
            return false;

        poseStack.m_85836_();

        // Fixed panel size; X centres it under the tooltip, so x 100 and width 80 give X = 100 +
        // 40 - 47 = 93, and the panel starts 1 pixel below the tooltip.
        int tooltipWidth = 94;
        int tooltipHeight = 66;

        int X = x + width / 2 - tooltipWidth / 2;
        int Y = y + height + 1;

        // The frame is drawn after a translate of 100 and the items after a further translate of
        // 500, so items land over the frame.
        poseStack.m_252880_(0.0F, 0.0F, 100.0F);
        RenderSystem.m_157456_(0, TOOLTIP_FURNACE_RECIPE_BACKGROUND);
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        Gui.m_93228_(poseStack, X, Y, 0, 0, tooltipWidth, tooltipHeight);
        poseStack.m_252880_(0.0F, 0.0F, 0.0F);

        RenderSystem.m_69482_();
        Lighting.m_84931_();
        ItemRenderer itemRenderer = mc.m_91291_();
        poseStack.m_252880_(0.0F, 0.0F, 500.0F);

        {
            int inputX = X + 7;
            int inputY = Y + 7;
            itemRenderer.m_274369_(poseStack, inputItem, inputX, inputY);
            itemRenderer.m_274412_(poseStack, mc.f_91062_, inputItem, inputX, inputY);
        }

        {
            int fuelX = X + 7;
            int fuelY = Y + 43;

            // Campfire panels show the fixed item Items.f_42613_ in the fuel slot; the others show
            // what FuelGetter.getCycledFuelItem returns for 1500L, skipped when null or empty.
            ItemStack currentFuel = type == 3 ? new ItemStack(Items.f_42613_) : FuelGetter.getCycledFuelItem(1500L);

            if (currentFuel != null && !currentFuel.m_41619_()) {
                itemRenderer.m_274369_(poseStack, currentFuel, fuelX, fuelY);
                itemRenderer.m_274412_(poseStack, mc.f_91062_, currentFuel, fuelX, fuelY);
            }
        }

        {
            // The hovered stack itself is the output, drawn at X+66, Y+24.
            int outputX = X + 66;
            int outputY = Y + 24;
            itemRenderer.m_274369_(poseStack, stack, outputX, outputY);
            itemRenderer.m_274412_(poseStack, mc.f_91062_, stack, outputX, outputY);
        }

        // Balances the frame opened before the panel, so the 100 and 500 translates do not carry
        // into the indicator or any later panel.
        poseStack.m_85849_();
        return true;
    }

    /**
     * Needs at least two stacks: entry 0 is drawn at X+7 and entry 1 at X+46, each only when
     * present and non-empty, and further entries are not read; the hovered stack is the output at
     * X+96, all on row Y+27.
     */
    public boolean renderSmithingTooltip(PoseStack poseStack, ItemStack stack, int x, int y, int width, int height) {
        Minecraft mc = Minecraft.m_91087_();
        ItemStack[] inputItem = ZentalorTooltipRecipeUtil.getSmithingRecipeAsArray(stack, mc.f_91073_);

        if(inputItem == null || inputItem.length < 2)
            return false;

        poseStack.m_85836_();

        int tooltipWidth = 119;
        int tooltipHeight = 59;

        int X = x + width / 2 - tooltipWidth / 2;
        int Y = y + height + 1;

        poseStack.m_252880_(0.0F, 0.0F, 100.0F);
        RenderSystem.m_157456_(0, TOOLTIP_SMITHING_RECIPE_BACKGROUND);
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        Gui.m_93228_(poseStack, X, Y, 0, 0, tooltipWidth, tooltipHeight);
        poseStack.m_252880_(0.0F, 0.0F, 0.0F);

        RenderSystem.m_69482_();
        Lighting.m_84931_();
        ItemRenderer itemRenderer = mc.m_91291_();
        poseStack.m_252880_(0.0F, 0.0F, 500.0F);

        ItemStack base = inputItem[0];
        if(base != null && !base.m_41619_()) {
            int inputX = X + 7;
            int inputY = Y + 27;
            itemRenderer.m_274369_(poseStack, base, inputX, inputY);
            itemRenderer.m_274412_(poseStack, mc.f_91062_, base, inputX, inputY);
        }

        ItemStack addition = inputItem[1];
        if(addition != null && !addition.m_41619_()) {
            int additionX = X + 46;
            int additionY = Y + 27;
            itemRenderer.m_274369_(poseStack, addition, additionX, additionY);
            itemRenderer.m_274412_(poseStack, mc.f_91062_, addition, additionX, additionY);
        }

        {
            int outputX = X + 96;
            int outputY = Y + 27;
            itemRenderer.m_274369_(poseStack, stack, outputX, outputY);
            itemRenderer.m_274412_(poseStack, mc.f_91062_, stack, outputX, outputY);
        }

        poseStack.m_85849_();
        return true;
    }

    /**
     * Needs a nine-entry array read row by row as a 3x3 grid; null or empty slots are skipped, and
     * the hovered stack itself is not drawn in this panel.
     */
    public boolean renderCraftingTooltip(PoseStack poseStack, ItemStack stack, int x, int y, int width, int height) {
        Minecraft mc = Minecraft.m_91087_();
        ItemStack[] recipe = ZentalorTooltipRecipeUtil.getCraftingRecipeAsArray(stack, mc.f_91073_);

        if(recipe == null || recipe.length < 9)
            return false;

        poseStack.m_85836_();

        int tooltipWidth = 66;
        int tooltipHeight = 66;

        int X = x + width / 2 - tooltipWidth / 2;
        int Y = y + height + 1;

        poseStack.m_252880_(0.0F, 0.0F, 100.0F);
        RenderSystem.m_157456_(0, TOOLTIP_CRAFTING_RECIPE_BACKGROUND);
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        Gui.m_93228_(poseStack, X, Y, 0, 0, tooltipWidth, tooltipHeight);
        poseStack.m_252880_(0.0F, 0.0F, 0.0F);

        RenderSystem.m_69482_();
        Lighting.m_84931_();
        ItemRenderer itemRenderer = mc.m_91291_();
        poseStack.m_252880_(0.0F, 0.0F, 500.0F);

        for (int i = 0; i < 9; i++) {
            ItemStack ingredient = recipe[i];
            if (ingredient == null || ingredient.m_41619_()) {
                continue;
            }

            int slotTextureSize = 18;
            // Slot i maps to column i % 3 and row i / 3, 18 pixels each, from X+7 and Y+7: i = 5
            // gives column 2, row 1, so dx = X+43 and dy = Y+25.
            int dx = X + 7 + slotTextureSize * (i % 3);
            int dy = Y - 1 + 8 + slotTextureSize * (i / 3);
            itemRenderer.m_274369_(poseStack, ingredient, dx, dy);
            itemRenderer.m_274412_(poseStack, mc.f_91062_, ingredient, dx, dy);
        }

        poseStack.m_85849_();
        return true;
    }

    /**
     * Draws the single input at X+7 and the hovered stack as output at X+67, both on row Y+20, in
     * a 94 by 56 panel; a null or empty input draws nothing and returns false.
     */
    public boolean renderStonecutterTooltip(PoseStack poseStack, ItemStack stack, int x, int y, int width, int height) {
        Minecraft mc = Minecraft.m_91087_();
        ItemStack inputItem = ZentalorTooltipRecipeUtil.getStonecutterRecipeAsArray(stack, mc.f_91073_);

        if(inputItem == null || inputItem.m_41619_()) {
            return false;
        }

        poseStack.m_85836_();

        int tooltipWidth = 94;
        int tooltipHeight = 56;

        int X = x + width / 2 - tooltipWidth / 2;
        int Y = y + height + 1;

        poseStack.m_252880_(0.0F, 0.0F, 100.0F);
        RenderSystem.m_157456_(0, TOOLTIP_STONECUTTER_RECIPE_BACKGROUND);
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        Gui.m_93228_(poseStack, X, Y, 0, 0, tooltipWidth, tooltipHeight);
        poseStack.m_252880_(0.0F, 0.0F, 0.0F);

        RenderSystem.m_69482_();
        Lighting.m_84931_();
        ItemRenderer itemRenderer = mc.m_91291_();
        poseStack.m_252880_(0.0F, 0.0F, 500.0F);

        {
            int inputX = X + 7;
            int inputY = Y + 20;

            itemRenderer.m_274369_(poseStack, inputItem, inputX, inputY);
            itemRenderer.m_274412_(poseStack, mc.f_91062_, inputItem, inputX, inputY);
        }

        {
            int outputX = X + 67;
            int outputY = Y + 20;

            itemRenderer.m_274369_(poseStack, stack, outputX, outputY);
            itemRenderer.m_274412_(poseStack, mc.f_91062_, stack, outputX, outputY);
        }

        poseStack.m_85849_();
        return true;
    }

    /**
     * Unlike the other panel methods it returns nothing; a custom array, when given, replaces the
     * lookup, and the time-based index is then unused.
     */
    public void renderBrewingTooltip(ItemStack[] custom, PoseStack poseStack, ItemStack stack, int x, int y, int width, int height) {
        Minecraft mc = Minecraft.m_91087_();

        long currentTime = System.currentTimeMillis();
        int cyclingInMS = 2000;

        // recipeIndex goes up by one every 2000 ms, so 10000 ms gives 5; taking it modulo
        // Integer.MAX_VALUE keeps the cast to int non-negative.
        int recipeIndex = (int) ((currentTime / cyclingInMS) % Integer.MAX_VALUE);
        ItemStack[] recipe = custom != null ? custom : ZentalorTooltipRecipeUtil.getBrewingRecipeAsArray(stack, mc.f_91073_, recipeIndex);

        // Needs base, ingredient and result at indices 0 to 2; each one that is null or empty is
        // skipped on its own while the rest still draw.
        if(recipe == null || recipe.length < 3) {
            return;
        }
        poseStack.m_85836_();

        int tooltipWidth = 90;
        int tooltipHeight = 72;

        int X = x + width / 2 - tooltipWidth / 2;
        int Y = y + height + 1;

        poseStack.m_252880_(0.0F, 0.0F, 100.0F);
        RenderSystem.m_157456_(0, TOOLTIP_BREWING_RECIPE_BACKGROUND);
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        Gui.m_93228_(poseStack, X, Y, 0, 0, tooltipWidth, tooltipHeight);
        poseStack.m_252880_(0.0F, 0.0F, 0.0F);

        RenderSystem.m_69482_();
        Lighting.m_84931_();
        ItemRenderer itemRenderer = mc.m_91291_();
        poseStack.m_252880_(0.0F, 0.0F, 500.0F);

        {
            ItemStack ingredient = recipe[1];
            if(ingredient != null && !ingredient.m_41619_()) {
                int dx = X + 30;
                int dy = Y + 8;
                itemRenderer.m_274369_(poseStack, ingredient, dx, dy);
                itemRenderer.m_274412_(poseStack, mc.f_91062_, ingredient, dx, dy);
            }
        }

        {
            ItemStack base = recipe[0];
            if(base != null && !base.m_41619_()) {
                int dx = X + 7;
                int dy = Y + 42;
                itemRenderer.m_274369_(poseStack, base, dx, dy);
                itemRenderer.m_274412_(poseStack, mc.f_91062_, base, dx, dy);
            }
        }

        {
            ItemStack result = recipe[2];
            if(result != null && !result.m_41619_()) {
                int dx = X + 67;
                int dy = Y + 8;
                itemRenderer.m_274369_(poseStack, result, dx, dy);
                itemRenderer.m_274412_(poseStack, mc.f_91062_, result, dx, dy);
            }
        }

        poseStack.m_85849_();
    }

    /**
     * Draws only the type name, centred over the tooltip 14 pixels above y, on a filled box 2
     * pixels wider on each side, at depth 1000 so it sits above the panels' 100 and 500 offsets.
     */
    private void renderTooltipTypeIndicatorOne(PoseStack poseStack, ZentalorRecipeTooltipType currentType, int x, int y, int width, int height) {
        Minecraft mc = Minecraft.m_91087_();
        poseStack.m_85836_();

        String text = currentType.getDisplayName();
        int textWidth = mc.f_91062_.m_92895_(text);
        int indicatorX = x + width / 2 - textWidth / 2;
        int indicatorY = y - 14;

        poseStack.m_252880_(0.0F, 0.0F, 1000.0F);
        m_93172_(poseStack, indicatorX - 2, indicatorY - 2, indicatorX + textWidth + 2, indicatorY + 10, 0xF0100010);
        mc.f_91062_.m_92883_(poseStack, text, indicatorX, indicatorY, 0xFFFFFF);

        poseStack.m_85849_();
    }

    /**
     * currentIndex must be valid for available; renderTooltipRecipe guarantees this by resetting it
     * when it is out of range.
     */
    private void renderTooltipTypeIndicator(PoseStack poseStack, List<ZentalorRecipeTooltipType> available, int currentIndex, int x, int y, int width, int height) {
        Minecraft mc = Minecraft.m_91087_();
        poseStack.m_85836_();

        // Index 1 of three types gives "2/3 " followed by the type's display name; the box behind
        // it is sized from this text's measured width.
        String text = (currentIndex + 1) + "/" + available.size() + " " + available.get(currentIndex).getDisplayName();
        int textWidth = mc.f_91062_.m_92895_(text);
        int indicatorX = x + width / 2 - textWidth / 2;
        int indicatorY = y - 14;

        poseStack.m_252880_(0.0F, 0.0F, 1000.0F);
        m_93172_(poseStack, indicatorX - 2, indicatorY - 2, indicatorX + textWidth + 2, indicatorY + 10, 0xF0100010);
        mc.f_91062_.m_92883_(poseStack, text, indicatorX, indicatorY, 0xFFFFFF);

        poseStack.m_85849_();
    }
}
