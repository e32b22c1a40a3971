// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> getValues) {
  public boolean is(Block block) { return getBlock == block; }
  public boolean isAir() { return getBlock == Blocks.AIR; }
  /**
   * An absent property throws NullPointerException carrying the property name here, whereas
   * Minecraft throws IllegalArgumentException.
   */
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) Objects.requireNonNull(getValues.get(property), property.getName()); }
  /**
   * No check that the value is one of the property's possible values, unlike Minecraft, and each
   * call builds a new state, so states are equal but not the same instance, whereas Minecraft's
   * are shared.
   */
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(getValues);
    if (copy.replace(property, value) == null) throw new IllegalArgumentException(property.getName() + " is not a property of " + getBlock);
    return new BlockState(getBlock, copy);
  }
  public SoundType getSoundType() { return getBlock.properties.soundType; }
  public int getLightEmission() { return getBlock.properties.lightEmission.applyAsInt(this); }
  public boolean isSignalSource() { return getBlock.isSignalSource(this); }
  public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moved) { getBlock.onPlace(this, level, pos, oldState, moved); }
  public void tick(ServerLevel level, BlockPos pos, RandomSource random) { getBlock.tick(this, level, pos, random); }
  public void entityInside(Level level, BlockPos pos, Entity entity) { getBlock.entityInside(this, level, pos, entity); }
  public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
    return getBlock.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
  }
  public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return getBlock.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
  public void handleNeighborChanged(Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moved) { getBlock.neighborChanged(this, level, pos, block, fromPos, moved); }
  public void onCaughtFire(Level level, BlockPos pos, Direction face, LivingEntity igniter) { getBlock.onCaughtFire(this, level, pos, face, igniter); }
}
