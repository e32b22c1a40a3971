// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public class PoweredBlock extends Block {
  public PoweredBlock(Properties properties) { super(properties); }
  /**
   * Only marks itself a source; Minecraft's also gives signal strength 15.
   */
  protected boolean isSignalSource(BlockState state) { return true; }
}
