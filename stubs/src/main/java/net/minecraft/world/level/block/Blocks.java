// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
public class Blocks {
  /**
   * Chain sounds as metal here, whereas Minecraft gives it its own chain sound type.
   */
  public static final Block AIR = register("air", new Block(Properties.of().noCollission())), STONE = block("stone"), SMOOTH_STONE = block("smooth_stone"),
      COBBLESTONE = block("cobblestone"), DIRT = block("dirt"), SAND = block("sand"), GLASS = register("glass", new Block(Properties.of().sound(SoundType.GLASS))),
      CLAY = block("clay"), TERRACOTTA = block("terracotta"), IRON_ORE = block("iron_ore"), DEEPSLATE_IRON_ORE = block("deepslate_iron_ore"),
      TNT = register("tnt", new TntBlock(Properties.of())), REDSTONE_BLOCK = register("redstone_block", new PoweredBlock(Properties.of())),
      CHAIN = register("chain", new ChainBlock(Properties.of().sound(SoundType.METAL)));
  private static Block block(String id) { return register(id, new Block(Properties.of())); }
  private static Block register(String id, Block block) { return Registry.register(Registry.byKey(Registries.BLOCK), ResourceLocation.withDefaultNamespace(id), block); }
}
