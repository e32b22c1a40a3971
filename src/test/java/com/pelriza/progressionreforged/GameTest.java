package com.pelriza.progressionreforged;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import standin.Host;

/**
 * Loads the mod through the stand-in host, as the game does, and gives each test a fresh server and level.
 */
abstract class GameTest {
    static final Host HOST = Host.load();
    final MinecraftServer server = Host.createServer();
    final ServerLevel level = server.overworld();

    static <T extends Entity> T add(Level level, T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    Player player(ItemLike held) {
        Player player = add(level, new Player(level), 0.5, 64, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        return player;
    }

    Zombie zombie(double x, double y, double z) {
        return add(level, new Zombie(EntityType.ZOMBIE, level), x, y, z);
    }

    BlockPos set(int x, int y, int z, Block block) {
        BlockPos pos = new BlockPos(x, y, z);
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
        return pos;
    }

    InteractionResult use(Player player, BlockPos pos) {
        return Host.useItemOn(player, InteractionHand.MAIN_HAND, pos);
    }

    void tick(int ticks) {
        Host.tick(level, ticks);
    }
}
