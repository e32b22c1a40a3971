package com.pelriza.progressionreforged;

import static com.pelriza.progressionreforged.block.custom.BearTrapBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.block.ModBlocks;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.Host;

class BlocksTest extends GameTest {
    private final BlockPos trap = set(0, 64, 0, ModBlocks.BEAR_TRAP.get());
    private final Block tntBlock = ModBlocks.CHARGED_TNT.get();
    private final Block cover = ModBlocks.GRASS_COVER.get();

    private boolean open() {
        return level.getBlockState(trap).getValue(OPEN);
    }

    @Test
    void openBearTrapSnapsShutOnALivingEntity() {
        Zombie zombie = zombie(0.5, 64, 0.5);
        tick(1);
        assertFalse(open());
        assertTrue(level.playedSounds.contains(SoundEvents.ANVIL_LAND));
        assertEquals(16, zombie.getHealth());
        assertEquals(List.of(80, 10), List.of(zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration(), zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier()));
    }

    @Test
    void bearTrapLetsHighFeetPassSparesTheInvulnerableAndShutsOnItems() {
        zombie(0.5, 64.5, 0.5).discard();
        tick(1);
        assertTrue(open());
        Zombie invulnerable = zombie(0.5, 64, 0.5);
        invulnerable.invulnerableTime = 10;
        tick(1);
        assertFalse(open());
        assertEquals(20, invulnerable.getHealth());
        assertNull(invulnerable.getEffect(MobEffects.MOVEMENT_SLOWDOWN));

        BlockPos other = set(5, 64, 0, ModBlocks.BEAR_TRAP.get());
        add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(Items.STICK)), 5.5, 64, 0.5);
        tick(1);
        assertFalse(level.getBlockState(other).getValue(OPEN));
    }

    @Test
    void bareHandedUseReopensOnlyAShutUnpoweredTrapTwentyTicksLater() {
        Player player = player(Items.AIR);
        use(player, trap);
        assertEquals(0, level.getBlockState(trap).getValue(COOLDOWN));
        level.setBlock(trap, level.getBlockState(trap).setValue(OPEN, false), 3);
        use(player, trap);
        tick(5);
        use(player, trap);
        assertEquals(1, Collections.frequency(level.playedSounds, ModSounds.BEAR_TRAP_RELOAD.get()));
        tick(14);
        assertFalse(open());
        tick(1);
        assertTrue(open());

        level.setBlock(trap, level.getBlockState(trap).setValue(OPEN, false).setValue(POWERED, true), 3);
        use(player, trap);
        tick(25);
        assertFalse(open());
    }

    @Test
    void redstoneShutsTheTrapAndItsRemovalOpensItEachTwentyTicksLaterIgnoringContacts() {
        BlockPos power = set(1, 64, 0, Blocks.REDSTONE_BLOCK);
        Zombie zombie = zombie(0.5, 64, 0.5);
        tick(19);
        assertTrue(open());
        assertEquals(20, zombie.getHealth());
        tick(1);
        assertFalse(open());
        zombie.discard();
        level.setBlock(power, Blocks.AIR.defaultBlockState(), 3);
        tick(19);
        assertFalse(open());
        tick(1);
        assertTrue(open());
    }

    private ChargedTntEntity primed(int x, int z) {
        BlockPos pos = new BlockPos(x, 64, z);
        assertTrue(level.getBlockState(pos).isAir());
        return level.getEntitiesOfClass(ChargedTntEntity.class, new AABB(pos)).get(0);
    }

    @Test
    void chargedTntLitWithFlintAndSteelExplodesHurtingByDistance() {
        Player player = player(Items.FLINT_AND_STEEL);
        use(player, set(0, 64, 10, tntBlock));
        set(0, 64, 13, tntBlock);
        ChargedTntEntity tnt = primed(0, 10);
        assertEquals(List.of(200.0, 0.5, 64.0, 10.5), List.of((double) tnt.getFuse(), tnt.getX(), tnt.getY(), tnt.getZ()));
        assertTrue(level.playedSounds.contains(SoundEvents.CREEPER_PRIMED));
        assertEquals(1, player.getMainHandItem().getDamageValue());

        List<Zombie> zombies = List.of(zombie(3.5, 64, 10.5), zombie(0.5, 64, 15), zombie(6.5, 64, 10.5));
        tick(199);
        assertEquals(20, zombies.get(0).getHealth());
        tick(1);
        assertEquals(List.of(0f, 10f, 20f), zombies.stream().map(Zombie::getHealth).toList());
        assertEquals(List.of(180, 100, 1), List.of(Collections.frequency(level.particles, ParticleTypes.CAMPFIRE_COSY_SMOKE),
                Collections.frequency(level.particles, ParticleTypes.SMOKE), Collections.frequency(level.particles, ParticleTypes.EXPLOSION_EMITTER)));
        int fuse = primed(0, 13).getFuse();
        assertTrue(fuse >= 25 && fuse <= 74, "fuse " + fuse);
    }

    @Test
    void chargedTntIgnitesByFireChargeRedstoneAndFireAndCreativeFlintIsNotWorn() {
        use(player(Items.FIRE_CHARGE), set(0, 64, 10, tntBlock));
        set(5, 64, 10, tntBlock);
        set(6, 64, 10, Blocks.REDSTONE_BLOCK);
        BlockPos burning = set(10, 64, 10, tntBlock);
        level.getBlockState(burning).onCaughtFire(level, burning, null, null);
        Player creative = player(Items.FLINT_AND_STEEL);
        creative.getAbilities().instabuild = true;
        use(creative, set(15, 64, 10, tntBlock));
        for (int x = 0; x <= 15; x += 5) assertEquals(200, primed(x, 10).getFuse());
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
        client.setBlock(trap, Blocks.STONE.defaultBlockState(), 3);
        tnt.setFuse(1);
        Host.tick(client, 1);
        assertTrue(tnt.isRemoved() && client.getBlockState(trap).is(Blocks.STONE));
    }

    @Test
    void flickerLampStepsItsLightEveryFourTicksAndWrapsAfterEightyButNotOnTheClient() {
        BlockPos lamp = set(3, 64, 3, ModBlocks.FLICKER_LAMP.get());
        int[] levels = {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6};
        for (int tick = 1; tick <= 80; tick++) {
            tick(1);
            assertEquals(levels[tick / 4 % 20], level.getBlockState(lamp).getLightEmission(), "tick " + tick);
        }
        ClientLevel client = new ClientLevel(server);
        client.setBlock(lamp, ModBlocks.FLICKER_LAMP.get().defaultBlockState(), 3);
        Host.tick(client, 8);
        assertEquals(5, client.getBlockState(lamp).getLightEmission());
    }

    private boolean covered(int x) {
        return level.getBlockState(new BlockPos(x, 70, 0)).is(cover);
    }

    @Test
    void steppingOnAFloatingCoverBreaksTheFloatingCoversConnectedToIt() {
        for (int x = 0; x < 5; x++) set(x, 70, 0, cover);
        set(3, 69, 0, Blocks.DIRT);
        zombie(0.5, 71, 0.5).setOnGround(true);
        tick(1);
        assertEquals(List.of(false, false, false, true, true), List.of(covered(0), covered(1), covered(2), covered(3), covered(4)));
        assertEquals(45, level.particles.stream().filter(p -> p instanceof BlockParticleOption b && b.getState().is(cover)).count());
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, new AABB(-9, 60, -9, 9, 80, 9)).isEmpty());
    }

    @Test
    void steppingOnASupportedCoverBreaksNothing() {
        set(0, 70, 0, cover);
        set(1, 70, 0, cover);
        set(0, 69, 0, Blocks.DIRT);
        zombie(0.5, 71, 0.5).setOnGround(true);
        tick(3);
        assertTrue(covered(0) && covered(1));
    }
}
