// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

public abstract class RenderType extends RenderStateShard {
    private final VertexFormat f_110389_;
    private final VertexFormat.Mode f_110390_;
    private final int f_110391_;
    private final boolean f_110392_;
    protected final boolean f_110393_;

    public RenderType(String p_173178_, VertexFormat p_173179_, VertexFormat.Mode p_173180_, int p_173181_, boolean p_173182_, boolean p_173183_, Runnable p_173184_, Runnable p_173185_) {
        super(p_173178_, p_173184_, p_173185_);
        this.f_110389_ = p_173179_;
        this.f_110390_ = p_173180_;
        this.f_110391_ = p_173181_;
        this.f_110392_ = p_173182_;
        this.f_110393_ = p_173183_;
    }

    public static CompositeRenderType m_173215_(String p_173216_, VertexFormat p_173217_, VertexFormat.Mode p_173218_, int p_173219_, boolean p_173220_, boolean p_173221_, CompositeState p_173222_) {
        return new CompositeRenderType(p_173216_, p_173217_, p_173218_, p_173219_, p_173220_, p_173221_, p_173222_);
    }

    public int m_110507_() {
        return f_110391_;
    }

    public VertexFormat m_110508_() {
        return f_110389_;
    }

    public VertexFormat.Mode m_173186_() {
        return f_110390_;
    }

    public boolean m_110405_() {
        return f_110392_;
    }

    public static final class CompositeRenderType extends RenderType {
        private final CompositeState f_110511_;

        CompositeRenderType(String p_173258_, VertexFormat p_173259_, VertexFormat.Mode p_173260_, int p_173261_, boolean p_173262_, boolean p_173263_, CompositeState p_173264_) {
            // Passes no-op runnables, whereas the game sets up and clears every shard of the state
            // around drawing.
            super(p_173258_, p_173259_, p_173260_, p_173261_, p_173262_, p_173263_, () -> {}, () -> {});
            this.f_110511_ = p_173264_;
        }
    }

    public static final class CompositeState {
        public static CompositeStateBuilder m_110628_() {
            return new CompositeStateBuilder();
        }

        public static class CompositeStateBuilder {
            /**
             * Each setter here ignores its shard and returns the builder, where the game records
             * the shard in the state.
             */
            public CompositeStateBuilder m_173290_(RenderStateShard.EmptyTextureStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_173292_(RenderStateShard.ShaderStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110685_(RenderStateShard.TransparencyStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110663_(RenderStateShard.DepthTestStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110661_(RenderStateShard.CullStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110671_(RenderStateShard.LightmapStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110677_(RenderStateShard.OverlayStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110669_(RenderStateShard.LayeringStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110675_(RenderStateShard.OutputStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110683_(RenderStateShard.TexturingStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110687_(RenderStateShard.WriteMaskStateShard state) {
                return this;
            }

            public CompositeStateBuilder m_110673_(RenderStateShard.LineStateShard state) {
                return this;
            }

            /**
             * Returns an empty state, dropping the shards and the outline setting that the game
             * builds it from.
             */
            public CompositeState m_110689_(OutlineProperty p_110690_) {
                return new CompositeState();
            }
        }
    }

    /**
     * No constants here; the game defines NONE, IS_OUTLINE and AFFECTS_OUTLINE.
     */
    public enum OutlineProperty {
    }
}
