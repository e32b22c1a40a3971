// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.tags.*;
public class ShovelItem extends DiggerItem {
  public ShovelItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_SHOVEL, properties); }
}
