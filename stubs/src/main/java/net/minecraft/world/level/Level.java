// Stand-in for Minecraft's Level: block states, entities and scheduled block ticks; records the sounds and particles played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Level implements LevelAccessor {
    public final RandomSource random = RandomSource.create();
    public final boolean isClientSide;
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<ScheduledTick, Long> scheduledTicks = new LinkedHashMap<>();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;

    protected Level(MinecraftServer server, boolean isClientSide) {
        this.server = server;
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() { return isClientSide; }

    @Override
    public MinecraftServer getServer() { return server; }

    public RecipeManager getRecipeManager() { return server.getRecipeManager(); }

    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }

    public DamageSources damageSources() { return damageSources; }

    public long getGameTime() { return gameTime; }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        state.onPlace(this, pos, old, false);
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbor = pos.relative(direction);
                getBlockState(neighbor).handleNeighborChanged(this, neighbor, old.getBlock(), pos, false);
            }
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        Item item = state.getBlock().asItem();
        if (dropBlock && !isClientSide && item != Items.AIR) {
            addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(item)));
        }
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    public boolean hasNeighborSignal(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (getBlockState(pos.relative(direction)).isSignalSource()) return true;
        }
        return false;
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.putIfAbsent(new ScheduledTick(pos, block), gameTime + delay);
    }

    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entities.add(entity);
        return true;
    }

    @Override
    public List<Entity> getEntities(@Nullable Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box)).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntities(null, box).stream().filter(type::isInstance).map(type::cast).toList();
    }

    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius);
        if (isClientSide || interaction == ExplosionInteraction.NONE) return explosion;
        Vec3 center = new Vec3(x, y, z);
        List<BlockPos> destroyed = blocks.keySet().stream().filter(pos -> pos.getCenter().distanceTo(center) <= radius).toList();
        for (BlockPos pos : destroyed) {
            Block block = getBlockState(pos).getBlock();
            setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            block.wasExploded(this, pos, explosion);
        }
        return explosion;
    }

    public void tick(BooleanSupplier hasTimeLeft) {
        gameTime++;
        List<Entity> ticking = List.copyOf(entities);
        ticking.stream().filter(Player.class::isInstance).forEach(p -> NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre((Player) p)));
        for (Entity entity : ticking) {
            if (entity.isRemoved()) continue;
            entity.tick();
            AABB box = entity.getBoundingBox().inflate(-1.0E-7);
            for (int bx = (int) Math.floor(box.minX); bx <= Math.floor(box.maxX); bx++)
                for (int by = (int) Math.floor(box.minY); by <= Math.floor(box.maxY); by++)
                    for (int bz = (int) Math.floor(box.minZ); bz <= Math.floor(box.maxZ); bz++) {
                        BlockPos pos = new BlockPos(bx, by, bz);
                        if (!entity.isRemoved() && !getBlockState(pos).isAir()) getBlockState(pos).entityInside(this, pos, entity);
                    }
            BlockPos below = BlockPos.containing(entity.getX(), entity.getY() - 0.2, entity.getZ());
            if (!entity.isRemoved() && entity.onGround()) getBlockState(below).getBlock().stepOn(this, below, getBlockState(below), entity);
        }
        ticking.stream().filter(Player.class::isInstance).forEach(p -> NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post((Player) p)));
        entities.removeIf(Entity::isRemoved);
        List<ScheduledTick> due = scheduledTicks.entrySet().stream().filter(e -> e.getValue() <= gameTime).map(Map.Entry::getKey).toList();
        for (ScheduledTick tick : due) {
            scheduledTicks.remove(tick);
            BlockState state = getBlockState(tick.pos());
            if (state.is(tick.block()) && this instanceof ServerLevel serverLevel) state.tick(serverLevel, tick.pos(), random);
        }
    }

    private record ScheduledTick(BlockPos pos, Block block) {
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT, TRIGGER }
}
