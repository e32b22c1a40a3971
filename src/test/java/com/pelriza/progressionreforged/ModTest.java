package com.pelriza.progressionreforged;

import static com.pelriza.progressionreforged.block.custom.BearTrapBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.entity.ModEntities;
import com.pelriza.progressionreforged.entity.custom.ChargedTntEntity;
import com.pelriza.progressionreforged.item.ModArmorMaterials;
import com.pelriza.progressionreforged.item.ModCreativeTabs;
import com.pelriza.progressionreforged.item.ModItems;
import com.pelriza.progressionreforged.mixin.LeatherArmorTooltip;
import com.pelriza.progressionreforged.sound.ModSounds;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/**
 * Loads the mod through the stand-in host, as the game does, and gives each test a fresh server and level.
 */
class ModTest {
    // Helpers
    static final Host HOST = Host.load();
    final MinecraftServer server = Host.createServer();
    final ServerLevel level = server.overworld();

    static <T extends Entity> T add(Level level, T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    Player player(ItemLike held) {
        Player player = add(level, new Player(level), 0.5, 64, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        return player;
    }

    Zombie zombie(double x, double y, double z) {
        return add(level, new Zombie(EntityType.ZOMBIE, level), x, y, z);
    }

    BlockPos set(int x, int y, int z, Block block) {
        BlockPos pos = new BlockPos(x, y, z);
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
        return pos;
    }

    InteractionResult use(Player player, BlockPos pos) {
        return Host.useItemOn(player, InteractionHand.MAIN_HAND, pos);
    }

    void tick(int ticks) {
        Host.tick(level, ticks);
    }

    // Loading and the creative tab

    @Test
    void everyDeclaredEntryResolvesAndTheCommonConfigIsRegistered() {
        for (DeferredRegister<?> register : List.of(ModSounds.SOUND_EVENTS, ModArmorMaterials.ARMOR_MATERIALS, ModBlocks.BLOCKS,
                ModItems.ITEMS, ModEntities.ENTITY_TYPES, ModCreativeTabs.CREATIVE_MODE_TABS)) {
            register.getEntries().forEach(entry -> assertNotNull(entry.get()));
        }
        assertEquals(13, ModBlocks.BLOCKS.getEntries().size());
        ModBlocks.BLOCKS.getEntries().forEach(block -> assertInstanceOf(BlockItem.class, block.get().asItem()));
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC)), HOST.container.configs);
        assertTrue(Config.ENABLE_COPPER_TOOLS.get());
    }

    @Test
    void creativeTabListsEveryModItemOnceInRegistrationOrder() throws Exception {
        CreativeModeTab tab = ModCreativeTabs.PROGRESSION_REFORGED_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(ModItems.ITEMS.getEntries().stream().map(DeferredHolder::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        String lang = new String(getClass().getResourceAsStream("/assets/progressionreforged/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"" + tab.getDisplayName().getString() + "\""));
    }

    // Items: the climbing pick and zombie armour

    // A player in the air at z 0.5 facing (yRot 0) a stone wall at z 1, presses use with the climbing pick.
    private Player climber(float yRot) {
        set(0, 64, 1, Blocks.STONE);
        set(0, 65, 1, Blocks.STONE);
        Player player = player(ModItems.CLIMBING_PICK);
        player.setYRot(yRot);
        Host.pressUse(player, InteractionHand.MAIN_HAND);
        return player;
    }

    private void hold(Player player, int ticks, boolean onGround) {
        player.setOnGround(onGround);
        for (int i = 0; i < ticks; i++) {
            player.setDeltaMovement(0, -0.5, 0);
            tick(1);
            assertEquals(onGround ? -0.5 : 0, player.getDeltaMovement().y);
        }
    }

    private double releaseLookingUp(Player player, float xRot) {
        player.setXRot(xRot);
        player.releaseUsingItem();
        tick(1);
        return player.getDeltaMovement().y;
    }

    @Test
    void climbingPickHeldOnAWallThenReleasedLookingUpLaunchesStraightUp() {
        Player player = climber(0);
        hold(player, 40, false);
        assertEquals(1, player.getMainHandItem().getDamageValue());
        assertEquals(0.8 + (40 - 30) / 570.0 * 0.8, releaseLookingUp(player, -45), 1e-9);
        assertEquals(2, player.getMainHandItem().getDamageValue());
        assertTrue(player.getCooldowns().isOnCooldown(ModItems.CLIMBING_PICK.get()));
    }

    @Test
    void climbingPickDoesNotLaunchWhenReleasedLookingLevelOrOnTheGround() {
        Player level = climber(0);
        hold(level, 40, false);
        assertEquals(0, releaseLookingUp(level, 0));
        Player grounded = climber(0);
        hold(grounded, 40, true);
        assertEquals(-0.5, releaseLookingUp(grounded, -45));
        assertFalse(grounded.getCooldowns().isOnCooldown(ModItems.CLIMBING_PICK.get()));
    }

    @Test
    void climbingPickTurnedToTheWallWhileHeldLatchesWithTheHitSound() {
        Player player = climber(180);
        tick(1);
        assertEquals(0, player.getMainHandItem().getDamageValue());
        player.setYRot(0);
        tick(1);
        assertEquals(1, player.getMainHandItem().getDamageValue());
        assertTrue(level.playedSounds.contains(SoundEvents.STONE_HIT));
    }

    @Test
    void someZombiesJoiningOnHardWearOneModArmourMaterialThatNeverDrops() {
        server.setDifficulty(Difficulty.HARD, true);
        level.random.setSeed(42);
        int armoured = 0;
        int looters = 0;
        for (int i = 0; i < 400; i++) {
            Zombie zombie = zombie(0, 64, 0);
            looters += zombie.canPickUpLoot() ? 1 : 0;
            Set<Object> materials = Arrays.stream(EquipmentSlot.values()).filter(slot -> !zombie.getItemBySlot(slot).isEmpty())
                    .peek(slot -> assertEquals(0f, zombie.getEquipmentDropChance(slot)))
                    .map(slot -> ((ArmorItem) zombie.getItemBySlot(slot).getItem()).getMaterial()).collect(Collectors.toSet());
            armoured += materials.size();
            assertTrue(materials.size() <= 1 && Set.of(ModArmorMaterials.STEEL, ModArmorMaterials.COPPER).containsAll(materials));
        }
        assertTrue(armoured > 0 && armoured < 60, "armoured: " + armoured);
        assertTrue(looters > 40 && looters < 80, "looters: " + looters);

        Wolf wolf = add(level, new Wolf(EntityType.WOLF, level), 0, 64, 0);
        assertFalse(wolf.canPickUpLoot());
        assertTrue(wolf.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
    }

    // Heating blocks with flint and steel

    @Test
    void flintAndSteelHeatsBlocksByTheRegistryOrBySmelting() {
        Player player = player(Items.FLINT_AND_STEEL);
        Block[] heated = {Blocks.SAND, Blocks.GLASS, Blocks.COBBLESTONE, Blocks.STONE, Blocks.CLAY, Blocks.TERRACOTTA, Blocks.STONE, Blocks.SMOOTH_STONE};
        for (int i = 0; i < heated.length; i += 2) {
            BlockPos pos = set(i, 64, 5, heated[i]);
            assertEquals(InteractionResult.SUCCESS, use(player, pos));
            assertTrue(level.getBlockState(pos).is(heated[i + 1]));
        }
        assertEquals(4, player.getMainHandItem().getDamageValue());
        assertEquals(4, Collections.frequency(level.playedSounds, SoundEvents.FLINTANDSTEEL_USE));
    }

    @Test
    void blocksWithNoHeatResultAndOtherItemsAreLeftToTheirOwnUse() {
        Player player = player(Items.FLINT_AND_STEEL);
        for (Block block : new Block[] {Blocks.IRON_ORE, Blocks.DIRT}) {
            assertEquals(InteractionResult.PASS, use(player, set(0, 64, 5, block)));
            assertTrue(level.getBlockState(new BlockPos(0, 64, 5)).is(block));
        }
        assertEquals(0, player.getMainHandItem().getDamageValue());

        BlockPos tnt = set(0, 64, 5, ModBlocks.CHARGED_TNT.get());
        use(player, tnt);
        assertEquals(1, level.getEntitiesOfClass(ChargedTntEntity.class, new AABB(tnt)).size());
        use(player(Items.STICK), set(0, 64, 5, Blocks.SAND));
        assertTrue(level.getBlockState(tnt).is(Blocks.SAND));
    }

    // Data generation

    @TempDir
    Path out;

    private JsonObject json(String path) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesStatesModelsAndTags() throws Exception {
        HOST.runData(out);
        String assets = "assets/progressionreforged/";

        JsonObject lamp = json(assets + "blockstates/flicker_lamp.json").getAsJsonObject("variants");
        assertEquals(20, lamp.size());
        for (int light : new int[] {0, 1, 19}) assertEquals("progressionreforged:block/flicker_lamp_4", lamp.getAsJsonObject("light=" + light).get("model").getAsString());
        for (int light = 8; light <= 12; light++) assertEquals("progressionreforged:block/flicker_lamp_1", lamp.getAsJsonObject("light=" + light).get("model").getAsString());

        JsonObject tnt = json(assets + "models/block/charged_tnt.json").getAsJsonObject("textures");
        assertEquals("progressionreforged:block/charged_tnt_side", tnt.get("side").getAsString());
        assertEquals("progressionreforged:block/charged_tnt_bottom", tnt.get("bottom").getAsString());
        assertEquals("progressionreforged:block/charged_tnt_top", tnt.get("top").getAsString());

        JsonObject cover = json(assets + "models/block/grass_cover.json").getAsJsonArray("elements").get(0).getAsJsonObject();
        assertEquals("[0.0,0.0,0.0]", cover.get("from").toString());
        assertEquals("[16.0,16.0,16.0]", cover.get("to").toString());
        assertEquals(6, cover.getAsJsonObject("faces").size());
        cover.getAsJsonObject("faces").entrySet().forEach(face -> assertEquals(0, face.getValue().getAsJsonObject().get("tintindex").getAsInt()));

        assertEquals("progressionreforged:block/steel_trapdoor_bottom", json(assets + "models/item/steel_trapdoor.json").get("parent").getAsString());

        for (String tool : new String[] {"sword", "pickaxe", "shovel", "axe", "hoe"}) {
            String values = json("data/minecraft/tags/item/" + tool + "s.json").get("values").toString();
            assertTrue(values.contains("progressionreforged:steel_" + tool) && values.contains("progressionreforged:copper_" + tool), values);
        }
        assertEquals(8, json("data/minecraft/tags/item/trimmable_armor.json").getAsJsonArray("values").size());
    }

    // Rendering on the client
    private final ClientLevel client = new ClientLevel(server);

    @SuppressWarnings("unchecked")
    private <T extends Entity> List<Object> draw(T entity) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        ((EntityRenderer<T>) HOST.renderers.get(entity.getType())).render(entity, 0, 0, new PoseStack(), buffers, 0);
        return buffers.drawn;
    }

    private static ResourceLocation texture(String name) {
        return ResourceLocation.fromNamespaceAndPath("progressionreforged", "textures/entity/wolf/carapace_armor" + name + ".png");
    }

    @Test
    void carapaceArmourIsDrawnOnTheWolfWithCracksByDamage() {
        Wolf wolf = new Wolf(EntityType.WOLF, client);
        ResourceLocation wolfTexture = ResourceLocation.withDefaultNamespace("textures/entity/wolf/wolf.png");
        assertEquals(List.of(wolfTexture), draw(wolf));

        ItemStack armor = new ItemStack(ModItems.CARAPACE_WOLF_ARMOR);
        wolf.setBodyArmorItem(armor);
        int[] damage = {15, 16, 31, 32, 47, 48};
        String[] crack = {null, "_crackiness_low", "_crackiness_low", "_crackiness_medium", "_crackiness_medium", "_crackiness_high"};
        for (int i = 0; i < damage.length; i++) {
            armor.setDamageValue(damage[i]);
            List<Object> expected = crack[i] == null ? List.of(wolfTexture, texture("")) : List.of(wolfTexture, texture(""), texture(crack[i]));
            assertEquals(expected, draw(wolf), "damage " + damage[i]);
        }
    }

    @Test
    void primedChargedTntIsDrawnAsTheChargedTntBlock() {
        ChargedTntEntity tnt = ModEntities.CHARGED_TNT.get().create(client);
        assertEquals(List.of(ModBlocks.CHARGED_TNT.get().defaultBlockState()), draw(tnt));
    }

    // Blocks: bear trap, charged TNT, flicker lamp, grass cover
    private final BlockPos trap = new BlockPos(0, 64, 0);
    private final Block tntBlock = ModBlocks.CHARGED_TNT.get();
    private final Block cover = ModBlocks.GRASS_COVER.get();

    private boolean open() {
        return level.getBlockState(trap).getValue(OPEN);
    }

    @Test
    void openBearTrapSnapsShutOnALivingEntity() {
        set(0, 64, 0, ModBlocks.BEAR_TRAP.get());
        Zombie zombie = zombie(0.5, 64, 0.5);
        tick(1);
        assertFalse(open());
        assertTrue(level.playedSounds.contains(SoundEvents.ANVIL_LAND));
        assertEquals(16, zombie.getHealth());
        assertEquals(List.of(80, 10), List.of(zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration(), zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier()));
    }

    @Test
    void bearTrapLetsHighFeetPassSparesTheInvulnerableAndShutsOnItems() {
        set(0, 64, 0, ModBlocks.BEAR_TRAP.get());
        zombie(0.5, 64.5, 0.5).discard();
        tick(1);
        assertTrue(open());
        Zombie invulnerable = zombie(0.5, 64, 0.5);
        invulnerable.invulnerableTime = 10;
        tick(1);
        assertFalse(open());
        assertEquals(20, invulnerable.getHealth());
        assertNull(invulnerable.getEffect(MobEffects.MOVEMENT_SLOWDOWN));

        BlockPos other = set(5, 64, 0, ModBlocks.BEAR_TRAP.get());
        add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(Items.STICK)), 5.5, 64, 0.5);
        tick(1);
        assertFalse(level.getBlockState(other).getValue(OPEN));
    }

    @Test
    void bareHandedUseReopensOnlyAShutUnpoweredTrapTwentyTicksLater() {
        set(0, 64, 0, ModBlocks.BEAR_TRAP.get());
        Player player = player(Items.AIR);
        use(player, trap);
        assertEquals(0, level.getBlockState(trap).getValue(COOLDOWN));
        level.setBlock(trap, level.getBlockState(trap).setValue(OPEN, false), 3);
        use(player, trap);
        tick(5);
        use(player, trap);
        assertEquals(1, Collections.frequency(level.playedSounds, ModSounds.BEAR_TRAP_RELOAD.get()));
        tick(14);
        assertFalse(open());
        tick(1);
        assertTrue(open());

        level.setBlock(trap, level.getBlockState(trap).setValue(OPEN, false).setValue(POWERED, true), 3);
        use(player, trap);
        tick(25);
        assertFalse(open());
    }

    @Test
    void redstoneShutsTheTrapAndItsRemovalOpensItEachTwentyTicksLaterIgnoringContacts() {
        set(0, 64, 0, ModBlocks.BEAR_TRAP.get());
        BlockPos power = set(1, 64, 0, Blocks.REDSTONE_BLOCK);
        Zombie zombie = zombie(0.5, 64, 0.5);
        tick(19);
        assertTrue(open());
        assertEquals(20, zombie.getHealth());
        tick(1);
        assertFalse(open());
        zombie.discard();
        level.setBlock(power, Blocks.AIR.defaultBlockState(), 3);
        tick(19);
        assertFalse(open());
        tick(1);
        assertTrue(open());
    }

    private ChargedTntEntity primed(int x, int z) {
        BlockPos pos = new BlockPos(x, 64, z);
        assertTrue(level.getBlockState(pos).isAir());
        return level.getEntitiesOfClass(ChargedTntEntity.class, new AABB(pos)).get(0);
    }

    @Test
    void chargedTntLitWithFlintAndSteelExplodesHurtingByDistance() {
        Player player = player(Items.FLINT_AND_STEEL);
        use(player, set(0, 64, 10, tntBlock));
        set(0, 64, 13, tntBlock);
        ChargedTntEntity tnt = primed(0, 10);
        assertEquals(List.of(200.0, 0.5, 64.0, 10.5), List.of((double) tnt.getFuse(), tnt.getX(), tnt.getY(), tnt.getZ()));
        assertTrue(level.playedSounds.contains(SoundEvents.CREEPER_PRIMED));
        assertEquals(1, player.getMainHandItem().getDamageValue());

        List<Zombie> zombies = List.of(zombie(3.5, 64, 10.5), zombie(0.5, 64, 15), zombie(6.5, 64, 10.5));
        tick(199);
        assertEquals(20, zombies.get(0).getHealth());
        tick(1);
        assertEquals(List.of(0f, 10f, 20f), zombies.stream().map(Zombie::getHealth).toList());
        assertEquals(List.of(180, 100, 1), List.of(Collections.frequency(level.particles, ParticleTypes.CAMPFIRE_COSY_SMOKE),
                Collections.frequency(level.particles, ParticleTypes.SMOKE), Collections.frequency(level.particles, ParticleTypes.EXPLOSION_EMITTER)));
        int fuse = primed(0, 13).getFuse();
        assertTrue(fuse >= 25 && fuse <= 74, "fuse " + fuse);
    }

    @Test
    void chargedTntIgnitesByFireChargeRedstoneAndFireAndCreativeFlintIsNotWorn() {
        use(player(Items.FIRE_CHARGE), set(0, 64, 10, tntBlock));
        set(5, 64, 10, tntBlock);
        set(6, 64, 10, Blocks.REDSTONE_BLOCK);
        BlockPos burning = set(10, 64, 10, tntBlock);
        level.getBlockState(burning).onCaughtFire(level, burning, null, null);
        Player creative = player(Items.FLINT_AND_STEEL);
        creative.getAbilities().instabuild = true;
        use(creative, set(15, 64, 10, tntBlock));
        for (int x = 0; x <= 15; x += 5) assertEquals(200, primed(x, 10).getFuse());
        assertEquals(0, creative.getMainHandItem().getDamageValue());
    }

    @Test
    void onTheClientTheFuseShowsDustAndSmokeAndNothingExplodes() {
        ClientLevel client = new ClientLevel(server);
        ChargedTntEntity tnt = add(client, ModEntities.CHARGED_TNT.get().create(client), 0.5, 64, 0.5);
        tnt.setFuse(101);
        Host.tick(client, 1);
        assertEquals(4, client.particles.stream().filter(DustParticleOptions.class::isInstance).count());
        assertEquals(2, Collections.frequency(client.particles, ParticleTypes.SMOKE));
        client.setBlock(trap, Blocks.STONE.defaultBlockState(), 3);
        tnt.setFuse(1);
        Host.tick(client, 1);
        assertTrue(tnt.isRemoved() && client.getBlockState(trap).is(Blocks.STONE));
    }

    @Test
    void flickerLampStepsItsLightEveryFourTicksAndWrapsAfterEightyButNotOnTheClient() {
        BlockPos lamp = set(3, 64, 3, ModBlocks.FLICKER_LAMP.get());
        int[] levels = {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6};
        for (int tick = 1; tick <= 80; tick++) {
            tick(1);
            assertEquals(levels[tick / 4 % 20], level.getBlockState(lamp).getLightEmission(), "tick " + tick);
        }
        ClientLevel client = new ClientLevel(server);
        client.setBlock(lamp, ModBlocks.FLICKER_LAMP.get().defaultBlockState(), 3);
        Host.tick(client, 8);
        assertEquals(5, client.getBlockState(lamp).getLightEmission());
    }

    private boolean covered(int x) {
        return level.getBlockState(new BlockPos(x, 70, 0)).is(cover);
    }

    @Test
    void steppingOnAFloatingCoverBreaksTheFloatingCoversConnectedToIt() {
        for (int x = 0; x < 5; x++) set(x, 70, 0, cover);
        set(3, 69, 0, Blocks.DIRT);
        zombie(0.5, 71, 0.5).setOnGround(true);
        tick(1);
        assertEquals(List.of(false, false, false, true, true), List.of(covered(0), covered(1), covered(2), covered(3), covered(4)));
        assertEquals(45, level.particles.stream().filter(p -> p instanceof BlockParticleOption b && b.getState().is(cover)).count());
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, new AABB(-9, 60, -9, 9, 80, 9)).isEmpty());
    }

    // Handlers: leather armour, iron ore, wolf armour, chest loot, recipe removal

    private static List<String> tooltip(Item item) {
        return Host.tooltip(new ItemStack(item)).stream().map(Component::getString).toList();
    }

    @Test
    void leatherArmourTooltipGetsTheFallLineRightAfterItsArmourLine() {
        assertEquals(List.of("item.minecraft.leather_boots", "", "When on Feet:", "+1 Armor", "§9+10% Fall Damage Reduction"), tooltip(Items.LEATHER_BOOTS));
    }

    @Test
    void otherTooltipsAndLeatherTooltipsWithoutAnArmourLineStayAsTheyAre() {
        assertEquals(List.of("item.minecraft.iron_chestplate", "", "When on Body:", "+6 Armor"), tooltip(Items.IRON_CHESTPLATE));
        assertEquals(List.of("item.minecraft.stick"), tooltip(Items.STICK));
        List<Component> nameOnly = new ArrayList<>(List.of(Component.literal("Leather Cap")));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(Items.LEATHER_HELMET), nameOnly));
        assertEquals(1, nameOnly.size());
    }

    @Test
    void leatherArmorTooltipHelperAppendsItsLineForLeatherArmourOnly() {
        for (Item item : new Item[] {Items.LEATHER_HELMET, Items.IRON_CHESTPLATE, Items.STICK}) {
            List<Component> tooltip = new ArrayList<>();
            LeatherArmorTooltip.addTooltip(new ItemStack(item), tooltip);
            assertEquals(item == Items.LEATHER_HELMET ? List.of(Component.literal("§9+10% fall damage reduction")) : List.of(), tooltip);
        }
    }

    @Test
    void eachLeatherPieceWornCutsFallDamageByATenthWithoutStacking() {
        Player player = player(Items.AIR);
        Item[] leather = {Items.LEATHER_BOOTS, Items.LEATHER_LEGGINGS, Items.LEATHER_CHESTPLATE, Items.LEATHER_HELMET};
        for (int i = 0; i < 4; i++) player.setItemSlot(EquipmentSlot.values()[i + 2], new ItemStack(leather[i]));
        tick(5);
        assertEquals(0.6, player.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER).getValue(), 1e-9);
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
        tick(1);
        assertEquals(0.8, player.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER).getValue(), 1e-9);
    }

    private List<ItemEntity> itemsAround(BlockPos pos) {
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1.0));
    }

    @Test
    void ironOreBrokenWithAStonePickaxeLeavesNoItemsAround() {
        for (Block ore : new Block[] {Blocks.IRON_ORE, Blocks.DEEPSLATE_IRON_ORE}) {
            add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(Items.STICK)), 0.5, 65, 0.5);
            assertTrue(Host.breakBlock(player(Items.STONE_PICKAXE), set(0, 64, 0, ore)));
            assertEquals(List.of(), itemsAround(BlockPos.containing(0, 64, 0)));
        }
    }

    @Test
    void otherPickaxesAndOtherBlocksKeepTheirDrops() {
        Host.breakBlock(player(Items.IRON_PICKAXE), set(0, 64, 0, Blocks.IRON_ORE));
        Host.breakBlock(player(Items.STONE_PICKAXE), set(5, 64, 0, Blocks.STONE));
        assertEquals(Items.IRON_ORE, itemsAround(new BlockPos(0, 64, 0)).get(0).getItem().getItem());
        assertEquals(Items.STONE, itemsAround(new BlockPos(5, 64, 0)).get(0).getItem().getItem());
    }

    private Wolf wolf(Player owner, ItemStack armor) {
        Wolf wolf = add(level, new Wolf(EntityType.WOLF, level), 3, 64, 3);
        if (owner != null) wolf.tame(owner);
        wolf.setBodyArmorItem(armor);
        return wolf;
    }

    private InteractionResult interact(Player player, Wolf wolf) {
        return Host.interact(player, InteractionHand.MAIN_HAND, wolf);
    }

    @Test
    void ownerPutsCarapaceArmourOnTheirTamedWolf() {
        Player owner = player(ModItems.CARAPACE_WOLF_ARMOR);
        Wolf wolf = wolf(owner, ItemStack.EMPTY);
        assertEquals(InteractionResult.SUCCESS, interact(owner, wolf));
        assertTrue(wolf.getBodyArmorItem().is(ModItems.CARAPACE_WOLF_ARMOR.get()) && owner.getMainHandItem().isEmpty());
        assertEquals("item.armor.equip_wolf", level.playedSounds.get(0).location().getPath());
    }

    @Test
    void carapaceArmourGoesOnlyOnTheOwnersTamedUnarmouredWolf() {
        Player owner = player(ModItems.CARAPACE_WOLF_ARMOR);
        Player stranger = player(ModItems.CARAPACE_WOLF_ARMOR);
        assertEquals(InteractionResult.PASS, interact(stranger, wolf(owner, ItemStack.EMPTY)));
        assertEquals(InteractionResult.PASS, interact(stranger, wolf(null, ItemStack.EMPTY)));
        assertEquals(InteractionResult.PASS, interact(owner, wolf(owner, new ItemStack(Items.IRON_CHESTPLATE))));
        assertEquals(2, owner.getMainHandItem().getCount() + stranger.getMainHandItem().getCount());
    }

    @Test
    void scuteRepairsAQuarterOfDamagedArmourAndShearsTakeItOff() {
        Player owner = player(Items.TURTLE_SCUTE);
        ItemStack armor = new ItemStack(ModItems.CARAPACE_WOLF_ARMOR);
        Wolf wolf = wolf(owner, armor);
        interact(owner, wolf);
        assertEquals(1, owner.getMainHandItem().getCount());
        for (int damage : new int[] {20, 4}) {
            armor.setDamageValue(damage);
            owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.TURTLE_SCUTE));
            interact(owner, wolf);
            assertEquals(Math.max(0, damage - 16), armor.getDamageValue());
            assertTrue(owner.getMainHandItem().isEmpty());
        }
        armor.setDamageValue(7);
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHEARS));
        interact(owner, wolf);
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        assertEquals(7, level.getEntitiesOfClass(ItemEntity.class, new AABB(wolf.blockPosition())).get(0).getItem().getDamageValue());
        assertEquals(1, owner.getMainHandItem().getDamageValue());
    }

    private List<String> lastSounds(int count) {
        List<String> all = level.playedSounds.stream().map(s -> s.location().getPath().replace("item.wolf_armor.", "")).toList();
        return all.subList(all.size() - count, all.size());
    }

    @Test
    void wornCarapaceArmourTakesTheHitsCracksAtQuartersAndBreaks() {
        Player owner = player(Items.AIR);
        ItemStack armor = new ItemStack(ModItems.CARAPACE_WOLF_ARMOR);
        Wolf wolf = wolf(owner, armor);
        assertFalse(wolf.hurt(level.damageSources().mobAttack(owner), 15.2f));
        assertEquals(16, armor.getDamageValue());
        assertNull(wolf.getTarget());
        var zombie = zombie(0, 64, 0);
        assertFalse(wolf.hurt(level.damageSources().mobAttack(zombie), 40));
        assertEquals(56, armor.getDamageValue());
        assertSame(zombie, wolf.getTarget());
        assertEquals(20, wolf.getHealth());
        assertEquals(List.of("damage", "crack", "damage", "crack"), lastSounds(4));
        wolf.hurt(level.damageSources().generic(), 8);
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        assertEquals(List.of("damage", "break"), lastSounds(2));
    }

    private int items(String table, int rolls) {
        LootContext context = new LootContext(RandomSource.create(7));
        int items = 0;
        for (int i = 0; i < rolls; i++) items += Host.loadLootTable(ResourceLocation.parse(table)).getRandomItems(context).size();
        return items;
    }

    @Test
    void threeVanillaChestsGiveASmithingTemplateAboutOneRollInFive() {
        for (String chest : new String[] {"simple_dungeon", "abandoned_mineshaft", "desert_pyramid"}) {
            int templates = items("minecraft:chests/" + chest, 500);
            assertTrue(templates > 70 && templates < 130, chest + ": " + templates);
        }
        assertEquals(0, items("minecraft:chests/village/village_weaponsmith", 50) + items("othermod:chests/simple_dungeon", 50));
    }

    @Test
    void startingTheServerRemovesTheReplacedVanillaRecipesOnly() {
        List<RecipeHolder<?>> recipes = new ArrayList<>(server.getRecipeManager().getRecipes());
        recipes.add(new RecipeHolder<>(ResourceLocation.parse("othermod:tnt"), recipes.get(0).value()));
        server.getRecipeManager().replaceRecipes(recipes);
        Host.start(server);
        assertEquals(List.of("minecraft:glass", "minecraft:iron_ingot_from_smelting_iron_ore", "minecraft:iron_pickaxe", "minecraft:smooth_stone",
                "minecraft:stone", "minecraft:terracotta", "othermod:tnt"), server.getRecipeManager().getRecipes().stream().map(r -> r.id().toString()).sorted().toList());
    }
}
