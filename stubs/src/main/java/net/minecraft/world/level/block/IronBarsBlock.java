// Stand-in for Minecraft's IronBarsBlock: bars; the stand-in gives them no connection properties.
package net.minecraft.world.level.block;

public class IronBarsBlock extends Block {
    public IronBarsBlock(Properties properties) {
        super(properties);
    }
}
