/*
 * A block position that remembers a gravity direction and remaps the direction passed to its two
 * overridden direction methods before forwarding to the superclass. In every case DOWN maps to the
 * gravity direction, UP maps to its opposite, and the two horizontal directions on the same axis
 * as gravity take the remaining vertical slots. Directions on the third axis pass through
 * unchanged. Gravity DOWN, or any direction not listed, leaves all input unchanged.
 */
package com.zentalor.totislib.api.gravitychanger.api;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;

public class GravityBlockPos extends BlockPos {
    /**
     * Fixed at construction; it selects which remapping table both overrides use.
     */
    private final Direction direction;

    public GravityBlockPos(Vec3i vec3i, Direction direction) {
        super(vec3i);
        this.direction = direction;
    }

    /**
     * The remap is its own inverse: under WEST gravity, UP becomes EAST and EAST becomes UP, while
     * DOWN becomes WEST and WEST becomes DOWN. The step count is passed through unchanged.
     */
    @Override
    public BlockPos m_5484_(Direction pDirection, int pSteps) {
        return switch (direction) {
            // Under UP gravity only the vertical pair swaps. WEST and EAST map to themselves, and
            // NORTH and SOUTH fall to the inner default.
            case UP -> switch (pDirection) {
                case UP -> super.m_5484_(Direction.DOWN, pSteps);
                case DOWN -> super.m_5484_(Direction.UP, pSteps);
                case WEST -> super.m_5484_(Direction.WEST, pSteps);
                case EAST -> super.m_5484_(Direction.EAST, pSteps);
                default -> super.m_5484_(pDirection, pSteps);
            };
            case WEST -> switch (pDirection) {
                case UP -> super.m_5484_(Direction.EAST, pSteps);
                case DOWN -> super.m_5484_(Direction.WEST, pSteps);
                case WEST -> super.m_5484_(Direction.DOWN, pSteps);
                case EAST -> super.m_5484_(Direction.UP, pSteps);
                default -> super.m_5484_(pDirection, pSteps);
            };
            case EAST -> switch (pDirection) {
                case UP -> super.m_5484_(Direction.WEST, pSteps);
                case DOWN -> super.m_5484_(Direction.EAST, pSteps);
                case WEST -> super.m_5484_(Direction.UP, pSteps);
                case EAST -> super.m_5484_(Direction.DOWN, pSteps);
                default -> super.m_5484_(pDirection, pSteps);
            };
            // Under NORTH gravity, the north-south axis takes the vertical roles: UP goes SOUTH,
            // DOWN goes NORTH, NORTH goes UP and SOUTH goes DOWN. EAST and WEST are untouched.
            case NORTH -> switch (pDirection) {
                case UP -> super.m_5484_(Direction.SOUTH, pSteps);
                case DOWN -> super.m_5484_(Direction.NORTH, pSteps);
                case NORTH -> super.m_5484_(Direction.UP, pSteps);
                case SOUTH -> super.m_5484_(Direction.DOWN, pSteps);
                default -> super.m_5484_(pDirection, pSteps);
            };
            case SOUTH -> switch (pDirection) {
                case UP -> super.m_5484_(Direction.NORTH, pSteps);
                case DOWN -> super.m_5484_(Direction.SOUTH, pSteps);
                case NORTH -> super.m_5484_(Direction.DOWN, pSteps);
                case SOUTH -> super.m_5484_(Direction.UP, pSteps);
                default -> super.m_5484_(pDirection, pSteps);
            };
            // DOWN gravity lands here, so the position behaves like a plain BlockPos.
            default -> super.m_5484_(pDirection, pSteps);
        };
    }

    /**
     * Uses the same table as the overload above, so both methods agree on what each direction
     * means; a change to one table must be made in the other too.
     */
    @Override
    public BlockPos m_121945_(Direction pDirection) {
        return switch (direction) {
            case UP -> switch (pDirection) {
                case UP -> super.m_121945_(Direction.DOWN);
                case DOWN -> super.m_121945_(Direction.UP);
                case WEST -> super.m_121945_(Direction.WEST);
                case EAST -> super.m_121945_(Direction.EAST);
                default -> super.m_121945_(pDirection);
            };
            case WEST -> switch (pDirection) {
                case UP -> super.m_121945_(Direction.EAST);
                case DOWN -> super.m_121945_(Direction.WEST);
                case WEST -> super.m_121945_(Direction.DOWN);
                case EAST -> super.m_121945_(Direction.UP);
                default -> super.m_121945_(pDirection);
            };
            case EAST -> switch (pDirection) {
                case UP -> super.m_121945_(Direction.WEST);
                case DOWN -> super.m_121945_(Direction.EAST);
                case WEST -> super.m_121945_(Direction.UP);
                case EAST -> super.m_121945_(Direction.DOWN);
                default -> super.m_121945_(pDirection);
            };
            case NORTH -> switch (pDirection) {
                case UP -> super.m_121945_(Direction.SOUTH);
                case DOWN -> super.m_121945_(Direction.NORTH);
                case NORTH -> super.m_121945_(Direction.UP);
                case SOUTH -> super.m_121945_(Direction.DOWN);
                default -> super.m_121945_(pDirection);
            };
            case SOUTH -> switch (pDirection) {
                case UP -> super.m_121945_(Direction.NORTH);
                case DOWN -> super.m_121945_(Direction.SOUTH);
                case NORTH -> super.m_121945_(Direction.DOWN);
                case SOUTH -> super.m_121945_(Direction.UP);
                default -> super.m_121945_(pDirection);
            };
            default -> super.m_121945_(pDirection);
        };
    }
}
