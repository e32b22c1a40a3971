// Minecraft stand-in.
package net.minecraft.world.level.block;
public class TntBlock extends Block {
  /**
   * No unstable property and no priming; Minecraft's TNT primes when lit or powered.
   */
  public TntBlock(Properties properties) { super(properties); }
}
