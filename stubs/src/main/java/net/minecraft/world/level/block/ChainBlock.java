// Minecraft stand-in.
package net.minecraft.world.level.block;
/**
 * Has no axis or waterlogged property here, unlike Minecraft's chain.
 */
public class ChainBlock extends Block {
  public ChainBlock(Properties properties) { super(properties); }
}
