// Stand-in for Minecraft's VoxelShape: a block's outline, kept as one box in block units (or none).
package net.minecraft.world.phys.shapes;

import javax.annotation.Nullable;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    @Nullable
    private final AABB bounds;

    VoxelShape(@Nullable AABB bounds) {
        this.bounds = bounds;
    }

    public boolean isEmpty() {
        return bounds == null;
    }

    public AABB bounds() {
        if (bounds == null) throw new UnsupportedOperationException("No bounds for empty shape.");
        return bounds;
    }
}
