// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public abstract class BlockBehaviour {
  protected final Properties properties;
  protected BlockBehaviour(Properties properties) { this.properties = properties; }
  protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
  protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
  protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}
  protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean movedByPiston) {}
  protected boolean isSignalSource(BlockState state) { return false; }
  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
    return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
  }
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
  protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }
  protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return properties.hasCollision ? getShape(state, level, pos, context) : Shapes.empty();
  }
  // The stand-in has no mining, so hardness and tool needs are not kept.
  public static class Properties {
    boolean hasCollision = true;
    SoundType soundType = SoundType.STONE;
    ToIntFunction<BlockState> lightEmission = state -> 0;
    public static Properties of() { return new Properties(); }
    public static Properties ofFullCopy(BlockBehaviour block) {
      Properties copy = new Properties();
      copy.hasCollision = block.properties.hasCollision;
      copy.soundType = block.properties.soundType;
      copy.lightEmission = block.properties.lightEmission;
      return copy;
    }
    public Properties strength(float destroyTime, float explosionResistance) { return this; }
    public Properties strength(float strength) { return this; }
    public Properties requiresCorrectToolForDrops() { return this; }
    /**
     * Ignored here; in Minecraft this stops the block hiding neighbouring faces and blocking
     * light.
     */
    public Properties noOcclusion() { return this; }
    public Properties noCollission() { hasCollision = false; return this; }
    public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
    public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
  }
}
