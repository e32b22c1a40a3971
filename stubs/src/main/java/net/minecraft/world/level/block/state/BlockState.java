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

public class BlockState {
  private final Block owner;
  private final Map<Property<?>, Comparable<?>> values;
  public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
  public Block getBlock() { return owner; }
  public boolean is(Block block) { return owner == block; }
  public boolean isAir() { return owner == Blocks.AIR; }
  public Map<Property<?>, Comparable<?>> getValues() { return values; }
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) Objects.requireNonNull(values.get(property), property.getName()); }
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
    if (copy.replace(property, value) == null) throw new IllegalArgumentException(property.getName() + " is not a property of " + owner);
    return new BlockState(owner, copy);
  }
  public SoundType getSoundType() { return owner.properties.soundType; }
  public int getLightEmission() { return owner.properties.lightEmission.applyAsInt(this); }
  public boolean isSignalSource() { return owner.isSignalSource(this); }
  public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moved) { owner.onPlace(this, level, pos, oldState, moved); }
  public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(this, level, pos, random); }
  public void entityInside(Level level, BlockPos pos, Entity entity) { owner.entityInside(this, level, pos, entity); }
  public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
    return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
  }
  public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
  public void handleNeighborChanged(Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moved) {
    owner.neighborChanged(this, level, pos, block, fromPos, moved);
  }
  public void onCaughtFire(Level level, BlockPos pos, Direction face, LivingEntity igniter) { owner.onCaughtFire(this, level, pos, face, igniter); }
  public boolean equals(Object o) { return o instanceof BlockState s && s.owner == owner && s.values.equals(values); }
  public int hashCode() { return owner.hashCode() * 31 + values.hashCode(); }
  public String toString() { return owner + values.toString(); }
}