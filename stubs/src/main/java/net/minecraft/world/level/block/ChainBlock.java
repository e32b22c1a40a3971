// Stand-in for Minecraft's ChainBlock: a chain block; the stand-in gives it no axis property.
package net.minecraft.world.level.block;

public class ChainBlock extends Block {
    public ChainBlock(Properties properties) {
        super(properties);
    }
}
