/*
 * Declares every block this mod adds as deferred entries in one DeferredRegister. Each entry goes
 * through the private register helper, which also creates a matching block item, so every block
 * here is placeable from the inventory. The fields are filled in when the class loads, which
 * happens on the call to register(IEventBus). By then all blocks and their items have been queued
 * before the register is attached to the bus. Most metal blocks share hardness 5.0 and need the
 * correct tool to drop anything.
 */
package com.pelriza.progressionreforged.block;

import com.pelriza.progressionreforged.ProgressionReforged;
import com.pelriza.progressionreforged.block.custom.BearTrapBlock;
import com.pelriza.progressionreforged.block.custom.ChargedTntBlock;
import com.pelriza.progressionreforged.block.custom.FlickerLampBlock;
import com.pelriza.progressionreforged.block.custom.GrassCoverBlock;
import com.pelriza.progressionreforged.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(ProgressionReforged.MODID);

    /**
     * One-argument strength sets both hardness and blast resistance to 5.0.
     * requiresCorrectToolForDrops makes breaking it without a suitable tool drop nothing.
     */
    public static final DeferredBlock<Block> STEEL_BLOCK = register("steel_block", () -> new Block(BlockBehaviour.Properties.of()
            .strength(5.0f).requiresCorrectToolForDrops().sound(SoundType.NETHERITE_BLOCK)));

    /**
     * Two-argument strength gives hardness 5.0 and a separate blast resistance of 6.0.
     */
    public static final DeferredBlock<Block> CRUDE_STEEL_BLOCK = register("crude_steel_block", () -> new Block(BlockBehaviour.Properties.of()
            .strength(5.0f, 6.0f).requiresCorrectToolForDrops().sound(SoundType.METAL)));

    /**
     * BlockSetType.IRON gives iron open and close sounds and stops hands from opening it, so it
     * needs redstone. noOcclusion keeps the thin door shape from hiding neighbouring faces or
     * blocking light.
     */
    public static final DeferredBlock<DoorBlock> STEEL_DOOR = register("steel_door", () -> new DoorBlock(BlockSetType.IRON,
            BlockBehaviour.Properties.of().strength(5.0f).requiresCorrectToolForDrops().sound(SoundType.NETHERITE_BLOCK)
                    .noOcclusion()));

    public static final DeferredBlock<TrapDoorBlock> STEEL_TRAPDOOR = register("steel_trapdoor", () -> new TrapDoorBlock(BlockSetType.IRON,
            BlockBehaviour.Properties.of().strength(5.0f).requiresCorrectToolForDrops().sound(SoundType.NETHERITE_BLOCK)
                    .noOcclusion()));

    public static final DeferredBlock<PressurePlateBlock> STEEL_PRESSURE_PLATE = register("steel_pressure_plate", () -> new PressurePlateBlock(BlockSetType.IRON,
            BlockBehaviour.Properties.of().strength(5.0f).requiresCorrectToolForDrops().sound(SoundType.NETHERITE_BLOCK)));

    /**
     * Typed as DeferredBlock<Block>, so callers see a plain Block rather than ChargedTntBlock. Its
     * hardness is 2.0.
     */
    public static final DeferredBlock<Block> CHARGED_TNT = register("charged_tnt",
            () -> new ChargedTntBlock(BlockBehaviour.Properties.of().strength(2.0f).requiresCorrectToolForDrops()
                    .sound(SoundType.METAL)));

    public static final DeferredBlock<Block> NETHER_COKE_BLOCK = register("nether_coke_block", () -> new Block(BlockBehaviour.Properties.of()
            .strength(2.0f).requiresCorrectToolForDrops().sound(SoundType.NETHER_ORE).lightLevel(s -> 5)));

    /**
     * When broken, the ore drops 3 to 6 experience, inclusive. It gives off light level 4, one
     * less than the coke block's 5.
     */
    public static final DeferredBlock<Block> NETHER_COKE_ORE = register("nether_coke_ore", () -> new DropExperienceBlock(UniformInt.of(3, 6),
            BlockBehaviour.Properties.of().strength(3.0f).requiresCorrectToolForDrops().sound(SoundType.NETHER_ORE)
                    .lightLevel(s -> 4)));

    /**
     * noCollission lets entities walk through it. Strength 0.2 makes it break almost instantly.
     */
    public static final DeferredBlock<Block> GRASS_COVER = register("grass_cover", () -> new GrassCoverBlock(
            BlockBehaviour.Properties.of().strength(.2f).noCollission().sound(SoundType.GRASS)));


    public static final DeferredBlock<Block> BEAR_TRAP = register("bear_trap", BearTrapBlock::new);


    /**
     * Copies every property of the vanilla chain, including strength, sound and tool requirement.
     */
    public static final DeferredBlock<Block> STEEL_CHAIN = register("steel_chain", () -> new ChainBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHAIN)));

    /**
     * Light is computed per block state by FlickerLampBlock.getLightLevel, so the brightness can
     * change with the state.
     */
    public static final DeferredBlock<FlickerLampBlock> FLICKER_LAMP = register("flicker_lamp",
            () -> new FlickerLampBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f)
                    .sound(SoundType.GLASS)
                    .lightLevel(FlickerLampBlock::getLightLevel)));

    public static final DeferredBlock<IronBarsBlock> STEEL_BARS = register("steel_bars", () -> new IronBarsBlock(BlockBehaviour.Properties.of()
            .strength(5.0f, 6.0f).sound(SoundType.NETHERITE_BLOCK).requiresCorrectToolForDrops()));

    // Registers the block together with its block item
    private static <T extends Block> DeferredBlock<T> register(String name, Supplier<T> block) {
        // BLOCKS.register returns a holder before the block exists. Passing that holder lets the
        // block item resolve its block later, when registries are built.
        DeferredBlock<T> reg = BLOCKS.register(name, block);
        ModItems.registerBlockItem(name, reg);
        return reg;
    }


    /**
     * Referencing this method loads the class, which queues all the blocks above before BLOCKS is
     * attached to the bus. ModHeatTransforms is set up in the same call.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ModHeatTransforms.register();
    }
}
