// Stand-in for Minecraft's TntBlock: the TNT block; ignition is left to the blocks that extend it.
package net.minecraft.world.level.block;

public class TntBlock extends Block {
    public TntBlock(Properties properties) {
        super(properties);
    }
}
