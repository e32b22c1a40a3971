// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.util.valueproviders.*;
public class DropExperienceBlock extends Block {
  /**
   * The range is ignored; Minecraft's block drops experience from it when broken.
   */
  public DropExperienceBlock(UniformInt xpRange, Properties properties) { super(properties); }
}
