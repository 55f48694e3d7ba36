/*
 * Draws a ChunkImage of one chunk over a 16x16 tile, treating each pixel as one block column for
 * clicks and for the local player's head marker, which appears only while that player stands in
 * the chunk. A left click turns the pixel under the mouse into a world BlockPos and hands it to
 * OnBlockPressed. A right press starts a drag whose mouse movement goes to OnMapDrag until the
 * right button is released. The drag fields are shared by m_6375_, m_6348_ and m_7979_, and an
 * active drag also hides the hover cursor in m_87963_.
 */
package com.zentalor.totislib.client.screen.widgets;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.zentalor.totislib.server.utils.ZentalorPlayerFace2DRenderer;
import com.zentalor.totislib.server.utils.ZentalorScreenRenderUtils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

import org.joml.Matrix4f;
import org.joml.Vector4i;

public class ZentalorWidgetChunk extends AbstractWidget {
	
	private static final ResourceLocation CELL_OVERLAY = new ResourceLocation("totislib", "textures/gui/cell_overlay.png");
	
	private OnBlockPressed onBlockPressed;
	private OnMapDrag onMapDrag;
	private boolean isDragging = false;
	/**
	 * Last mouse position seen during a right-button drag; each drag event reports movement
	 * relative to it and then replaces it.
	 */
	private double lastMouseX = 0;
	private double lastMouseY = 0;
	private double dragStartX = 0;
	private double dragStartY = 0;
	private ChunkImage chunkImage;
	public ChunkPos chunkPos;
	private Level level;
	private int yLevel;
	private boolean hideCursor = false;
	
	public ZentalorWidgetChunk(Level level, int left, int top, ChunkPos pos, int yLevel) {
		super(left, top,16,16, Component.m_237119_());
		this.chunkImage = new ChunkImage(level, pos, yLevel);
		this.chunkPos = pos;
		this.level = level;
		this.yLevel = yLevel;
	}

	/**
	 * Forwards to the ChunkImage built in the constructor. m_87963_ keeps binding that same image,
	 * so this belongs after the widget's last draw.
	 */
	public void dispose() {
		if(this.chunkImage != null)
			this.chunkImage.dispose();
	}
	
public ZentalorWidgetChunk onBlockPressed(OnBlockPressed onPressed) {
		
		this.onBlockPressed=onPressed;
		return this;
		
	}
	
	public ZentalorWidgetChunk onMapDrag(OnMapDrag onDrag) {
		
		this.onMapDrag = onDrag;
		return this;
		
	}
	
	public ZentalorWidgetChunk setHideCursor(boolean hide) {
		
		this.hideCursor = hide;
		return this;
		
	}
	
	   @Override
		public void m_5716_(double pMouseX, double pMouseY) {
			
			 int relativeX = (int) (pMouseX - this.m_252754_());
	           int relativeY = (int) (pMouseY - this.m_252907_());
	           
	            // Clamping maps any point outside the tile onto its nearest edge column or row,
	            // e.g. a relative x of 20 becomes 15 and -3 becomes 0.
	            relativeX = Math.max(0, Math.min(15, relativeX));
	            relativeY = Math.max(0, Math.min(15, relativeY));
	           
	           // Calculate world coordinates
	            int blockX = this.chunkPos.m_45604_() + relativeX;
	            int blockZ = this.chunkPos.m_45605_() + relativeY;
	         
	            // Calculate the actual block position with proper height
	            BlockPos blockPos;
	            // When m_6042_().f_63856_() is true, the search starts at yLevel + 1 and goes down
	            // through ChunkImage.getFirstBlockGoingDown, with 5 as its last argument.
	            // Otherwise the column's WORLD_SURFACE heightmap position, moved by m_7495_(), is
	            // used, and yLevel plays no part.
	            if (level.m_6042_().f_63856_()) {
	                // Nether - use actual block detection
	            	blockPos = ChunkImage.getFirstBlockGoingDown(level, blockX, this.getYLevel() + 1, blockZ, 5);
	            } else {
	                // Overworld - use heightmap
	                blockPos = level.m_5452_(Heightmap.Types.WORLD_SURFACE, new BlockPos(blockX, 0, blockZ)).m_7495_();
	            }
	            
	            // Notify listeners
	            if (onBlockPressed != null) {
	            	onBlockPressed.onPress(this, level, blockPos);
	            }
			
			
		}
	   
	private int getYLevel() {
		return yLevel;
	}
	/**
	 * Clears texture slot 0 and restores an opaque white colour, so the chunk texture binding does
	 * not carry into the head and cursor drawing.
	 */
	private void reset() {
		RenderSystem.m_157453_(0, 0);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
	}
	@Override
	public void m_87963_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
		
		Player player = Minecraft.m_91087_().f_91074_;
		
		
		chunkImage.bindTexture();
		ZentalorScreenRenderUtils.drawTexture(pPoseStack, this.m_252754_(), this.m_252907_(), this.m_5711_(), this.m_93694_());
		reset();
		
		// pos stays null unless the head was drawn. It then holds the head's screen bounds, with
		// x, y as the top-left corner and z, w as the bottom-right corner.
		Vector4i pos = null;
		if (this.isPlayerInChunk(player)) {
			pos = this.renderPlayerPosition(pPoseStack, player);
		}
		
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		
		// The hover cursor and tooltip are skipped while hideCursor is set, while m_274382_() is
		// false, or during a right-button drag.
		if (!this.hideCursor && this.m_274382_() && !isDragging) {
			int relativeX = pMouseX - this.m_252754_();
			int relativeY = pMouseY - this.m_252907_();
			
			if (relativeX >= 0 && relativeX < 16 && relativeY >= 0 && relativeY < 16) {
				
				// Check if mouse is over player head first
				if (this.isPlayerInChunk(player) 
						&& pos != null 
						&&  pMouseX >= pos.x 
						&& pMouseX <= pos.z
						&& pMouseY >= pos.y
						&& pMouseY <= pos.w
						) {
					this.renderPlayerTooltip(pPoseStack, pMouseX, pMouseY, player);
				}
				
				this.renderMouseIndicator(pPoseStack, this.m_252754_() + relativeX, this.m_252907_() + relativeY, Color.black);
			}
		}
		
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		

	}
	private void renderPlayerTooltip(PoseStack pPoseStack, int pMouseX, int pMouseY, Player player) {
		pPoseStack.m_85836_();
				
		List<Component> tooltip = new ArrayList<>();
		tooltip.add(Component.m_237113_(player.m_7755_().getString()));
 
    	Screen currentScreen = Minecraft.m_91087_().f_91080_;
    	if(currentScreen != null) {
			// The z offset of 800 lifts the tooltip in front of the map and the head. The pop
			// below undoes it, so later drawing is not shifted.
			pPoseStack.m_252880_(0, 0, 800);
			currentScreen.m_169388_(pPoseStack, tooltip, Optional.empty(), pMouseX, pMouseY);
    	}
		pPoseStack.m_85849_();
				
	}
private boolean isPlayerInChunk(Player player) {
		// A null player counts as outside every chunk, so no head or name tooltip is drawn.
		if(player == null) {
			return false;
		}
        BlockPos playerPos = player.m_20183_();
        ChunkPos playerChunk = new ChunkPos(playerPos);
        return playerChunk.equals(this.chunkPos);
    }
    
    private Vector4i renderPlayerPosition(PoseStack pPoseStack, Player player) {
        BlockPos playerPos = player.m_20183_();
        
        // Calculate relative position within chunk
        int relativeX = playerPos.m_123341_() - this.chunkPos.m_45604_();
        int relativeZ = playerPos.m_123343_() - this.chunkPos.m_45605_();
        
        // Ensure within bounds
        relativeX = Math.max(0, Math.min(15, relativeX));
        relativeZ = Math.max(0, Math.min(15, relativeZ));
        
        // Calculate pixel position
        int pixelX = this.m_252754_() + relativeX;
        // Block offsets become screen pixels one to one, e.g. a player 5 blocks past the chunk's
        // m_45604_() edge, on a tile at left 100, lands on pixelX 105.
        int pixelY = this.m_252907_() + relativeZ;
        
        // Render player head
        int headSize = 6;
        // The 6-pixel head is centred by subtracting half its size, so pixelX 105 gives a head
        // from 102 to 108.
        int headStartX = pixelX - headSize/2;
        int headStartY = pixelY - headSize/2;
        int headEndX = headStartX + headSize;
        int headEndY = headStartY + headSize;
        ZentalorPlayerFace2DRenderer.renderPlayerHead(player.m_20148_(), pPoseStack, headStartX, headStartY, headSize, headSize);
        
        return new Vector4i(headStartX, headStartY, headEndX, headEndY);
    }
   
    /**
     * Fills one screen pixel with the given colour at full opacity, ignoring the colour's own
     * alpha. Unlike renderMouseIndicator, it does not select a shader first.
     */
    private void renderPlayerIndicator(PoseStack pose, int pixelX, int pixelY, Color color) {
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        
        Matrix4f matrix4f = pose.m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        bufferbuilder.m_252986_(matrix4f, pixelX, pixelY + 1, 0)
                     .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), 255)
                     .m_5752_();
        bufferbuilder.m_252986_(matrix4f, pixelX + 1, pixelY + 1, 0)
                     .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), 255)
                     .m_5752_();
        bufferbuilder.m_252986_(matrix4f, pixelX + 1, pixelY, 0)
                     .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), 255) 
                     .m_5752_();
        bufferbuilder.m_252986_(matrix4f, pixelX, pixelY, 0)
                     .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), 255)
                     .m_5752_();
        Tesselator.m_85913_().m_85914_();
        
        RenderSystem.m_69461_();
    }
    
    private void renderMouseIndicator(PoseStack pose, int pixelX, int pixelY, Color color) {
        // Selects the m_172811_ shader and keeps the colour's alpha, so a translucent Color gives
        // a translucent cursor.
        RenderSystem.m_157427_(GameRenderer::m_172811_);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        
        Matrix4f matrix4f = pose.m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        bufferbuilder.m_252986_(matrix4f, pixelX, pixelY + 1, 0)
                     .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                     .m_5752_();
        bufferbuilder.m_252986_(matrix4f, pixelX + 1, pixelY + 1, 0)
                     .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                     .m_5752_();
        bufferbuilder.m_252986_(matrix4f, pixelX + 1, pixelY, 0)
                     .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                     .m_5752_();
        bufferbuilder.m_252986_(matrix4f, pixelX, pixelY, 0)
                     .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                     .m_5752_();
        Tesselator.m_85913_().m_85914_();
        
        RenderSystem.m_69461_();
    }
    
    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        if (this.f_93623_ && this.f_93624_) {
            // Any button inside the bounds accepted by m_93680_ returns true, even buttons other
            // than 0 and 1, which do nothing here.
            if (this.m_93680_(pMouseX, pMouseY)) {
                if (pButton == 0) {
                    this.m_5716_(pMouseX, pMouseY);
                } else if (pButton == 1) {
                    this.isDragging = true;
                    // The start and last positions are both set to the press point, so the first
                    // drag event measures from there.
                    this.dragStartX = pMouseX;
                    this.dragStartY = pMouseY;
                    this.lastMouseX = pMouseX;
                    this.lastMouseY = pMouseY;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_6348_(double pMouseX, double pMouseY, int pButton) {
        if (pButton == 1 && this.isDragging) {
            // Ending the drag here re-enables the hover cursor in m_87963_, and the event still
            // goes on to the parent's handling.
            this.isDragging = false;
        }
        return super.m_6348_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        if (pButton == 1 && this.isDragging && this.onMapDrag != null) {
            // Deltas come from the last stored position, not from pDragX and pDragY. Pressing at
            // (100, 50) and then dragging to (103, 48) and (104, 48) reports (3, -2) and then (1,
            // 0).
            double deltaX = pMouseX - this.lastMouseX;
            double deltaY = pMouseY - this.lastMouseY;
            
            this.onMapDrag.onDrag(deltaX, deltaY);
            
            this.lastMouseX = pMouseX;
            this.lastMouseY = pMouseY;
            return true;
        }
        // Without an OnMapDrag listener, a right drag is not handled here and false is returned.
        return false;
    }
    
    
	   public interface OnBlockPressed {
	      void onPress(ZentalorWidgetChunk widget, Level level, BlockPos blockPos);
	   }
  
    public interface OnMapDrag {
        void onDrag(double deltaX, double deltaY);
    }
    
	@Override
	protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {
		this.m_168802_(pNarrationElementOutput);
	}

}
