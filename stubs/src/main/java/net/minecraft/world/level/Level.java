// Minecraft stand-in: blocks, entities and scheduled ticks; it records sounds and particles.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.tick.*;
public abstract class Level implements BlockGetter {
  public final RandomSource random = RandomSource.create();
  public final boolean isClientSide;
  public final List<SoundEvent> playedSounds = new ArrayList<>();
  public final List<ParticleOptions> particles = new ArrayList<>();
  private final MinecraftServer server;
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final List<Entity> entities = new ArrayList<>();
  private final Map<List<Object>, Long> scheduledTicks = new LinkedHashMap<>();
  private long gameTime;
  protected Level(MinecraftServer server, boolean isClientSide) { this.server = server; this.isClientSide = isClientSide; }
  public boolean isClientSide() { return isClientSide; }
  public MinecraftServer getServer() { return server; }
  public RecipeManager getRecipeManager() { return server.getRecipeManager(); }
  public HolderLookup.Provider registryAccess() { return HolderLookup.Provider.EMPTY; }
  public DamageSources damageSources() { return new DamageSources(); }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    BlockState old = getBlockState(pos);
    if (old.equals(state)) return false;
    if (state.isAir()) blocks.remove(pos);
    else blocks.put(pos, state);
    // Unlike Minecraft, the old state's onRemove is never called, and no flag but UPDATE_NEIGHBORS
    // changes what happens.
    state.onPlace(this, pos, old, false);
    if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
      for (Direction d : Direction.values()) getBlockState(pos.relative(d)).handleNeighborChanged(this, pos.relative(d), old.getBlock(), pos, false);
    }
    return true;
  }
  public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
  public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
    Item item = getBlockState(pos).getBlock().asItem();
    if (dropBlock && !isClientSide && item != Items.AIR) addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, new ItemStack(item)));
    return removeBlock(pos, false);
  }
  /**
   * Any adjacent signal source counts, whatever its power or facing; Minecraft asks each neighbour
   * for a signal above zero.
   */
  public boolean hasNeighborSignal(BlockPos pos) { return Arrays.stream(Direction.values()).anyMatch(d -> getBlockState(pos.relative(d)).isSignalSource()); }
  // As in the game, a tick already waiting for the same position and block is not scheduled twice.
  public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.putIfAbsent(List.of(pos, block), gameTime + delay); }
  public boolean addFreshEntity(Entity entity) { return addEntity(entity, false); }
  protected boolean addEntity(Entity entity, boolean loadedFromDisk) { return !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk)).isCanceled() && entities.add(entity); }
  public List<Entity> getEntities(@Nullable Entity except, AABB box) {
    return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box)).toList();
  }
  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
    return getEntities(null, box).stream().filter(type::isInstance).map(type::cast).toList();
  }
  public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playedSounds.add(sound); }
  public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
  // Removes the blocks within the radius, then lets each react; it hurts nobody.
  public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
    Explosion explosion = new Explosion(source, new Vec3(x, y, z), radius);
    // Every stored block within the radius goes, whatever its blast resistance; Minecraft traces
    // rays that resistance weakens.
    for (BlockPos pos : blocks.keySet().stream().filter(p -> p.getCenter().distanceTo(explosion.center()) <= radius).toList()) {
      Block block = getBlockState(pos).getBlock();
      removeBlock(pos, false);
      block.wasExploded(this, pos, explosion);
    }
    return explosion;
  }
  public void tick(BooleanSupplier hasTimeLeft) {
    gameTime++;
    List<Entity> ticking = List.copyOf(entities);
    ticking.stream().filter(Player.class::isInstance).forEach(p -> NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre((Player) p)));
    for (Entity entity : ticking) {
      if (!entity.isRemoved()) entity.tick();
      for (BlockPos pos : blocks.keySet().stream().filter(p -> new AABB(p).intersects(entity.getBoundingBox())).toList()) {
        if (!entity.isRemoved()) getBlockState(pos).entityInside(this, pos, entity);
      }
      BlockPos below = BlockPos.containing(entity.getX(), entity.getY() - 0.2, entity.getZ());
      if (!entity.isRemoved() && entity.onGround()) getBlockState(below).getBlock().stepOn(this, below, getBlockState(below), entity);
    }
    ticking.stream().filter(Player.class::isInstance).forEach(p -> NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post((Player) p)));
    entities.removeIf(Entity::isRemoved);
    // Scheduled block ticks run after entities here; a Minecraft server runs them before.
    for (List<Object> due : scheduledTicks.entrySet().stream().filter(e -> e.getValue() <= gameTime).map(Map.Entry::getKey).toList()) {
      scheduledTicks.remove(due);
      BlockState state = getBlockState((BlockPos) due.get(0));
      if (state.is((Block) due.get(1)) && this instanceof ServerLevel level) state.tick(level, (BlockPos) due.get(0), random);
    }
  }
  public enum ExplosionInteraction { NONE, BLOCK, TNT }
}
