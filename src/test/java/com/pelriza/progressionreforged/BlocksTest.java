package com.pelriza.progressionreforged;

import static com.pelriza.progressionreforged.block.custom.BearTrapBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.block.custom.FlickerLampBlock;
import com.pelriza.progressionreforged.entity.ModEntities;
import com.pelriza.progressionreforged.entity.custom.ChargedTntEntity;
import com.pelriza.progressionreforged.sound.ModSounds;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.Host;

class BlocksTest extends GameTest {
    private final BlockPos trap = set(0, 64, 0, ModBlocks.BEAR_TRAP.get());

    private Zombie zombie(Level level, double x, double y, double z) {
        return add(level, new Zombie(EntityType.ZOMBIE, level), x, y, z);
    }

    private BlockState trap() {
        return level.getBlockState(trap);
    }

    @Test
    void openBearTrapSnapsShutOnALivingEntity() {
        Zombie zombie = zombie(level, 0.5, 64, 0.5);
        Host.tick(level, 1);

        assertFalse(trap().getValue(OPEN));
        assertTrue(level.playedSounds.contains(SoundEvents.ANVIL_LAND));
        assertEquals(16, zombie.getHealth());
        assertEquals(80, zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
        assertEquals(10, zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
    }

    @Test
    void bearTrapSparesInvulnerableEntitiesShutsOnItemsAndLetsHighFeetPass() {
        Zombie high = zombie(level, 0.5, 64.5, 0.5);
        Host.tick(level, 1);
        assertTrue(trap().getValue(OPEN));
        high.discard();

        Zombie invulnerable = zombie(level, 0.5, 64, 0.5);
        invulnerable.invulnerableTime = 10;
        Host.tick(level, 1);
        assertFalse(trap().getValue(OPEN));
        assertEquals(20, invulnerable.getHealth());
        assertNull(invulnerable.getEffect(MobEffects.MOVEMENT_SLOWDOWN));

        BlockPos other = set(5, 64, 0, ModBlocks.BEAR_TRAP.get());
        add(level, new ItemEntity(level, 5.5, 64, 0.5, new ItemStack(Items.STICK)), 5.5, 64, 0.5);
        Host.tick(level, 1);
        assertFalse(level.getBlockState(other).getValue(OPEN));
    }

    @Test
    void bareHandedUseReopensOnlyAShutUnpoweredTrapAfterTwentyTicks() {
        Player player = player(Items.AIR);
        Host.useItemOn(player, InteractionHand.MAIN_HAND, trap);
        assertTrue(trap().getValue(OPEN) && trap().getValue(COOLDOWN) == 0);

        level.setBlock(trap, trap().setValue(OPEN, false), 3);
        Host.useItemOn(player, InteractionHand.MAIN_HAND, trap);
        Host.tick(level, 5);
        Host.useItemOn(player, InteractionHand.MAIN_HAND, trap);
        assertEquals(1, Collections.frequency(level.playedSounds, ModSounds.BEAR_TRAP_RELOAD.get()));
        Host.tick(level, 14);
        assertFalse(trap().getValue(OPEN));
        Host.tick(level, 1);
        assertTrue(trap().getValue(OPEN));

        level.setBlock(trap, trap().setValue(OPEN, false).setValue(POWERED, true), 3);
        Host.useItemOn(player, InteractionHand.MAIN_HAND, trap);
        Host.tick(level, 25);
        assertFalse(trap().getValue(OPEN));
    }

    @Test
    void redstonePowerShutsTheTrapAndItsRemovalOpensItEachAfterTwentyTicks() {
        BlockPos power = set(1, 64, 0, Blocks.REDSTONE_BLOCK);
        Zombie zombie = zombie(level, 0.5, 64, 0.5);
        Host.tick(level, 19);
        assertTrue(trap().getValue(OPEN));
        assertEquals(20, zombie.getHealth());
        Host.tick(level, 1);
        assertFalse(trap().getValue(OPEN));
        zombie.discard();

        level.setBlock(power, Blocks.AIR.defaultBlockState(), 3);
        Host.tick(level, 19);
        assertFalse(trap().getValue(OPEN));
        Host.tick(level, 1);
        assertTrue(trap().getValue(OPEN));
    }

    private ChargedTntEntity primedAt(BlockPos pos) {
        assertTrue(level.getBlockState(pos).isAir());
        List<ChargedTntEntity> primed = level.getEntitiesOfClass(ChargedTntEntity.class, new AABB(pos));
        assertEquals(1, primed.size());
        return primed.get(0);
    }

    @Test
    void chargedTntLitWithFlintAndSteelExplodesAndHurtsByDistance() {
        BlockPos pos = set(0, 64, 10, ModBlocks.CHARGED_TNT.get());
        BlockPos chained = set(0, 64, 13, ModBlocks.CHARGED_TNT.get());
        Player player = player(Items.FLINT_AND_STEEL);
        Host.useItemOn(player, InteractionHand.MAIN_HAND, pos);
        ChargedTntEntity tnt = primedAt(pos);
        assertEquals(200, tnt.getFuse());
        assertEquals(List.of(0.5, 64.0, 10.5), List.of(tnt.getX(), tnt.getY(), tnt.getZ()));
        assertTrue(level.playedSounds.contains(SoundEvents.CREEPER_PRIMED));
        assertEquals(1, player.getMainHandItem().getDamageValue());

        Zombie near = zombie(level, 3.5, 64, 10.5), mid = zombie(level, 0.5, 64, 15), far = zombie(level, 6.5, 64, 10.5);
        Host.tick(level, 199);
        assertEquals(20, near.getHealth());
        Host.tick(level, 1);

        assertEquals(List.of(0f, 10f, 20f), List.of(near.getHealth(), mid.getHealth(), far.getHealth()));
        assertEquals(180, Collections.frequency(level.particles, ParticleTypes.CAMPFIRE_COSY_SMOKE));
        assertEquals(100, Collections.frequency(level.particles, ParticleTypes.SMOKE));
        assertEquals(1, Collections.frequency(level.particles, ParticleTypes.EXPLOSION_EMITTER));
        int fuse = primedAt(chained).getFuse();
        assertTrue(fuse >= 25 && fuse <= 74, "fuse " + fuse);
    }

    @Test
    void chargedTntIgnitesByFireChargeRedstoneAndFireAndCreativeFlintIsNotWorn() {
        Host.useItemOn(player(Items.FIRE_CHARGE), InteractionHand.MAIN_HAND, set(0, 64, 10, ModBlocks.CHARGED_TNT.get()));
        BlockPos powered = set(5, 64, 10, ModBlocks.CHARGED_TNT.get());
        set(6, 64, 10, Blocks.REDSTONE_BLOCK);
        BlockPos burning = set(10, 64, 10, ModBlocks.CHARGED_TNT.get());
        level.getBlockState(burning).onCaughtFire(level, burning, null, null);
        Player creative = player(Items.FLINT_AND_STEEL);
        creative.getAbilities().instabuild = true;
        Host.useItemOn(creative, InteractionHand.MAIN_HAND, set(15, 64, 10, ModBlocks.CHARGED_TNT.get()));

        for (int x : new int[] {0, 5, 10, 15}) assertEquals(200, primedAt(new BlockPos(x, 64, 10)).getFuse());
        assertEquals(0, creative.getMainHandItem().getDamageValue());
    }

    @Test
    void onTheClientTheFuseShowsDustAndSmokeAndNothingExplodes() {
        ClientLevel client = new ClientLevel(server);
        ChargedTntEntity tnt = add(client, ModEntities.CHARGED_TNT.get().create(client), 0.5, 64, 0.5);
        tnt.setFuse(101);
        Host.tick(client, 1);
        assertEquals(4, client.particles.stream().filter(DustParticleOptions.class::isInstance).count());
        assertEquals(2, Collections.frequency(client.particles, ParticleTypes.SMOKE));

        client.setBlock(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState(), 3);
        tnt.setFuse(1);
        Host.tick(client, 1);
        assertTrue(tnt.isRemoved());
        assertTrue(client.getBlockState(new BlockPos(0, 0, 0)).is(Blocks.STONE));
        assertFalse(client.particles.contains(ParticleTypes.EXPLOSION_EMITTER));
    }

    @Test
    void flickerLampStepsItsLightEveryFourTicksAndWrapsAfterEighty() {
        BlockPos lamp = set(3, 64, 3, ModBlocks.FLICKER_LAMP.get());
        int[] levels = {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6};
        for (int tick = 1; tick <= 80; tick++) {
            Host.tick(level, 1);
            assertEquals(levels[tick / 4 % 20], level.getBlockState(lamp).getLightEmission(), "tick " + tick);
        }

        ClientLevel client = new ClientLevel(server);
        client.setBlock(lamp, ModBlocks.FLICKER_LAMP.get().defaultBlockState(), 3);
        Host.tick(client, 8);
        assertEquals(0, client.getBlockState(lamp).getValue(FlickerLampBlock.LIGHT));
    }

    @Test
    void steppingOnAFloatingCoverBreaksTheFloatingCoversConnectedToIt() {
        for (int x = 0; x < 5; x++) set(x, 70, 0, ModBlocks.GRASS_COVER.get());
        set(3, 69, 0, Blocks.DIRT);
        zombie(level, 0.5, 71, 0.5).setOnGround(true);
        Host.tick(level, 1);

        for (int x = 0; x < 3; x++) assertTrue(level.getBlockState(new BlockPos(x, 70, 0)).isAir());
        for (int x = 3; x < 5; x++) assertTrue(level.getBlockState(new BlockPos(x, 70, 0)).is(ModBlocks.GRASS_COVER.get()));
        assertEquals(45, level.particles.stream().filter(p -> p instanceof BlockParticleOption b && b.getState().is(ModBlocks.GRASS_COVER.get())).count());
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, new AABB(-10, 60, -10, 10, 80, 10)).isEmpty());
    }

    @Test
    void steppingOnASupportedCoverBreaksNothing() {
        set(0, 70, 0, ModBlocks.GRASS_COVER.get());
        set(1, 70, 0, ModBlocks.GRASS_COVER.get());
        set(0, 69, 0, Blocks.DIRT);
        zombie(level, 0.5, 71, 0.5).setOnGround(true);
        Host.tick(level, 3);
        assertTrue(level.getBlockState(new BlockPos(0, 70, 0)).is(ModBlocks.GRASS_COVER.get()));
        assertTrue(level.getBlockState(new BlockPos(1, 70, 0)).is(ModBlocks.GRASS_COVER.get()));
    }
}
