// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
  public static final Block AIR = register("air", new Block(Properties.of().noCollission()));
  public static final Block STONE = register("stone", new Block(Properties.of()));
  public static final Block SMOOTH_STONE = register("smooth_stone", new Block(Properties.of()));
  public static final Block COBBLESTONE = register("cobblestone", new Block(Properties.of()));
  public static final Block DIRT = register("dirt", new Block(Properties.of()));
  public static final Block SAND = register("sand", new Block(Properties.of()));
  public static final Block GLASS = register("glass", new Block(Properties.of().sound(SoundType.GLASS)));
  public static final Block CLAY = register("clay", new Block(Properties.of()));
  public static final Block TERRACOTTA = register("terracotta", new Block(Properties.of()));
  public static final Block IRON_ORE = register("iron_ore", new Block(Properties.of()));
  public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore", new Block(Properties.of()));
  public static final Block TNT = register("tnt", new TntBlock(Properties.of()));
  public static final Block REDSTONE_BLOCK = register("redstone_block", new PoweredBlock(Properties.of().sound(SoundType.METAL)));
  public static final Block CHAIN = register("chain", new ChainBlock(Properties.of().sound(SoundType.METAL)));
  private static Block register(String id, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block); }
}
