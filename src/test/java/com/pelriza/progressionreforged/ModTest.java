/*
 * Exercises the mod's registrations, items, blocks, event handlers, data generation, renderers,
 * loot and recipes through Host. Host loads the mod once into the static HOST, and JUnit's
 * per-method instances give every test a new server and overworld. Small helpers place entities
 * and blocks, give a player a held item, use items on blocks or entities, and advance ticks. Each
 * test builds a scene, acts, and then checks block states, entity state, and the sounds and
 * particles the level records. Many checks trace exact numbers, such as fuse lengths, durability,
 * light levels and distances, through the mod's rules.
 */
package com.pelriza.progressionreforged;

import static com.pelriza.progressionreforged.block.custom.BearTrapBlock.OPEN;
import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.entity.ModEntities;
import com.pelriza.progressionreforged.entity.custom.ChargedTntEntity;
import com.pelriza.progressionreforged.item.ModArmorMaterials;
import com.pelriza.progressionreforged.item.ModCreativeTabs;
import com.pelriza.progressionreforged.item.ModItems;
import com.pelriza.progressionreforged.sound.ModSounds;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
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
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

// Loads the mod through the stand-in host, as the game does; each test gets a fresh server and level.
class ModTest {
    /**
     * Static, so the mod is loaded once and its container, renderers and data run are shared by
     * every test.
     */
    static final Host HOST = Host.load();
    /**
     * Instance fields are set up again for each test method, so no world state carries over
     * between tests.
     */
    final MinecraftServer server = Host.createServer();
    final ServerLevel level = server.overworld();

    /**
     * The position is set before the entity joins the level, so it is added at that spot.
     */
    static <T extends Entity> T add(Level level, T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    Player player(ItemLike held) {
        // Every player is placed at 0.5, 64, 0.5, so several players in one test stand on the same
        // spot.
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

    boolean is(int x, int y, int z, Block block) {
        return level.getBlockState(new BlockPos(x, y, z)).is(block);
    }

    /**
     * Uses the main-hand item on the block through Host and returns the interaction result. The
     * tests compare this result with SUCCESS or PASS.
     */
    InteractionResult use(Player player, BlockPos pos) {
        return Host.useItemOn(player, InteractionHand.MAIN_HAND, pos);
    }

    void tick(int ticks) {
        Host.tick(level, ticks);
    }

    @Test
    void everyDeclaredEntryResolvesAndTheCommonConfigIsRegistered() {
        // Every entry in each listed register must resolve to a non-null value, so a supplier that
        // fails or returns null fails this test.
        for (DeferredRegister<?> register : List.of(ModSounds.SOUND_EVENTS, ModArmorMaterials.ARMOR_MATERIALS, ModBlocks.BLOCKS,
                ModItems.ITEMS, ModEntities.ENTITY_TYPES, ModCreativeTabs.CREATIVE_MODE_TABS)) {
            register.getEntries().forEach(entry -> assertNotNull(entry.get()));
        }
        // Exactly one config, the common one built on Config.SPEC, must be registered, and the
        // copper tools option must read true.
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC)), HOST.container.configs);
        assertTrue(Config.ENABLE_COPPER_TOOLS.get());
    }

    @Test
    void creativeTabListsEveryModItemOnceInRegistrationOrder() {
        CreativeModeTab tab = ModCreativeTabs.PROGRESSION_REFORGED_TAB.get();
        // The contents are built before they are read. The expected list is every ITEMS entry in
        // order, so a missing, doubled or reordered item, block items included, fails.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(ModItems.ITEMS.getEntries().stream().map(DeferredHolder::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void climbingPickHeldOnAWallThenReleasedLookingUpLaunchesStraightUp() {
        set(0, 64, 1, Blocks.STONE);
        set(0, 65, 1, Blocks.STONE);
        // In the air at z 0.5, facing a wall at z 1, the player holds use with the pick for 40 ticks.
        Player player = player(ModItems.CLIMBING_PICK);
        Host.pressUse(player, InteractionHand.MAIN_HAND);
        // The falling speed is reset to -0.5 before every tick, so the zero checked after the loop
        // shows the held pick cancels it against the wall at z 1.
        for (int i = 0; i < 40; i++) {
            player.setDeltaMovement(0, -0.5, 0);
            tick(1);
        }
        assertEquals(0, player.getDeltaMovement().y);
        // Forty ticks of holding cost one point of durability.
        assertEquals(1, player.getMainHandItem().getDamageValue());
        // A pitch of -45 looks upward, so the release below launches the player.
        player.setXRot(-45);
        player.releaseUsingItem();
        tick(1);
        // The launch grows with ticks held past 30. For 40 ticks: 0.8 + (40 - 30) / 570 × 0.8 ≈
        // 0.814.
        assertEquals(0.8 + (40 - 30) / 570.0 * 0.8, player.getDeltaMovement().y, 1e-9);
        assertEquals(2, player.getMainHandItem().getDamageValue());
        // The release costs a second durability point and starts a cooldown on the pick.
        assertTrue(player.getCooldowns().isOnCooldown(ModItems.CLIMBING_PICK.get()));
    }

    @Test
    void someZombiesJoiningOnHardWearOneModArmourMaterialThatNeverDrops() {
        server.setDifficulty(Difficulty.HARD, true);
        level.random.setSeed(42);
        int armoured = 0;
        int looters = 0;
        // The fixed seed makes the counts repeat from run to run. Each zombie is added normally
        // and then passed through addLegacyChunkEntities before its gear is checked.
        for (int i = 0; i < 400; i++) {
            Zombie zombie = zombie(0, 64, 0);
            level.addLegacyChunkEntities(Stream.of(zombie));
            looters += zombie.canPickUpLoot() ? 1 : 0;
            // Every filled slot must have a drop chance of 0. The cast assumes each filled slot
            // holds an ArmorItem.
            Set<Object> materials = Arrays.stream(EquipmentSlot.values()).filter(slot -> !zombie.getItemBySlot(slot).isEmpty())
                    .peek(slot -> assertEquals(0f, zombie.getEquipmentDropChance(slot)))
                    .map(slot -> ((ArmorItem) zombie.getItemBySlot(slot).getItem()).getMaterial()).collect(Collectors.toSet());
            // materials has at most one entry, so armoured counts zombies wearing mod armour, not
            // pieces.
            armoured += materials.size();
            assertTrue(materials.size() <= 1 && Set.of(ModArmorMaterials.STEEL, ModArmorMaterials.COPPER).containsAll(materials));
        }
        // Out of 400 zombies, between 1 and 59 must wear mod armour and between 41 and 79 must be
        // able to pick up loot.
        assertTrue(armoured > 0 && armoured < 60 && looters > 40 && looters < 80, armoured + " armoured, " + looters + " looters");
    }

    @Test
    void flintAndSteelHeatsBlocksByTheRegistryOrBySmelting() {
        Player player = player(Items.FLINT_AND_STEEL);
        // Read in pairs, input then expected output: sand to glass, cobblestone to stone, clay to
        // terracotta, and stone to smooth stone.
        Block[] heated = {Blocks.SAND, Blocks.GLASS, Blocks.COBBLESTONE, Blocks.STONE, Blocks.CLAY, Blocks.TERRACOTTA, Blocks.STONE, Blocks.SMOOTH_STONE};
        for (int i = 0; i < heated.length; i += 2) {
            assertEquals(InteractionResult.SUCCESS, use(player, set(i, 64, 5, heated[i])));
            assertTrue(is(i, 64, 5, heated[i + 1]));
        }
        // Four heated blocks cost four durability points and give four flint and steel sounds, one
        // per use.
        assertEquals(4, player.getMainHandItem().getDamageValue());
        assertEquals(4, Collections.frequency(level.playedSounds, SoundEvents.FLINTANDSTEEL_USE));
    }

    @Test
    void blocksWithNoHeatResultAndOtherItemsAreLeftToTheirOwnUse() {
        Player player = player(Items.FLINT_AND_STEEL);
        for (Block block : new Block[] {Blocks.IRON_ORE, Blocks.DIRT}) {
            // Iron ore and dirt get no heat result, so the use must pass and leave the block as it
            // was. The same position is reused, and each set replaces the block before.
            assertEquals(InteractionResult.PASS, use(player, set(0, 64, 5, block)));
            assertTrue(is(0, 64, 5, block));
        }
        // Nothing was heated, so no durability was spent.
        assertEquals(0, player.getMainHandItem().getDamageValue());
        // Charged TNT has no heat result either, so the block's own reaction to flint and steel
        // runs and leaves air.
        use(player, set(0, 64, 5, ModBlocks.CHARGED_TNT.get()));
        assertTrue(is(0, 64, 5, Blocks.AIR));
        // A stick leaves sand untouched, because only flint and steel heats blocks.
        use(player(Items.STICK), set(0, 64, 5, Blocks.SAND));
        assertTrue(is(0, 64, 5, Blocks.SAND));
    }

    @TempDir
    Path out;

    /**
     * Reads a generated JSON file under out and returns one top-level member written back as
     * compact Gson text. The expected strings below match that exact form.
     */
    private String json(String path, String member) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject().get(member).toString();
    }

    @Test
    void dataGenerationWritesStatesModelsAndTags() throws Exception {
        // Writes the output of all providers into the temporary directory JUnit supplies.
        HOST.runData(out);
        String assets = "assets/progressionreforged/";
        JsonObject lamp = JsonParser.parseString(json(assets + "blockstates/flicker_lamp.json", "variants")).getAsJsonObject();
        // One blockstate variant for each of the 20 light values.
        assertEquals(20, lamp.size());
        for (int light : new int[] {0, 1, 19, 8, 12}) {
            // Light below 8 or above 12 uses model 4 and light from 8 to 12 uses model 1. So light
            // 0 maps to flicker_lamp_4 and light 12 maps to flicker_lamp_1.
            assertEquals("progressionreforged:block/flicker_lamp_" + (light < 8 || light > 12 ? 4 : 1), lamp.getAsJsonObject("light=" + light).get("model").getAsString());
        }
        assertEquals("{\"side\":\"progressionreforged:block/charged_tnt_side\",\"bottom\":\"progressionreforged:block/charged_tnt_bottom\","
                + "\"top\":\"progressionreforged:block/charged_tnt_top\"}", json(assets + "models/block/charged_tnt.json", "textures"));
        String cover = json(assets + "models/block/grass_cover.json", "elements");
        // The grass cover must have a full-cube element. Splitting on the tint marker into 7 parts
        // means six tinted faces.
        assertTrue(cover.contains("\"from\":[0.0,0.0,0.0],\"to\":[16.0,16.0,16.0]") && cover.split("\"tintindex\":0").length == 7, cover);
        assertEquals("\"progressionreforged:block/steel_trapdoor_bottom\"", json(assets + "models/item/steel_trapdoor.json", "parent"));
        for (String tool : new String[] {"sword", "pickaxe", "shovel", "axe", "hoe"}) {
            // Each vanilla tool tag must list the steel tool and then the copper tool, in that
            // order.
            assertEquals("[\"progressionreforged:steel_" + tool + "\",\"progressionreforged:copper_" + tool + "\"]", json("data/minecraft/tags/item/" + tool + "s.json", "values"));
        }
        // The trimmable armor tag must hold eight entries, one per steel and copper armour piece.
        assertEquals(8, json("data/minecraft/tags/item/trimmable_armor.json", "values").split(",").length);
    }

    @SuppressWarnings("unchecked")
    private <T extends Entity> List<Object> draw(T entity) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        ((EntityRenderer<T>) HOST.renderers.get(entity.getType())).render(entity, 0, 0, new PoseStack(), buffers, 0);
        return buffers.drawn;
    }

    @Test
    void carapaceArmourIsDrawnOnTheWolfWithCracksByDamage() {
        Wolf wolf = new Wolf(EntityType.WOLF, new ClientLevel(server));
        ResourceLocation wolfTexture = ResourceLocation.withDefaultNamespace("textures/entity/wolf/wolf.png");
        assertEquals(List.of(wolfTexture), draw(wolf));
        ItemStack armor = new ItemStack(ModItems.CARAPACE_WOLF_ARMOR);
        wolf.setBodyArmorItem(armor);
        String[] drawn = {"armor", "armor", "low", "low", "medium", "medium", "high"};
        for (int i = 0; i < drawn.length; i++) {
            // The damage values 0, 7, 16, 23, 32, 39 and 48 fall on each side of every 16-point
            // quarter of the 64 durability. 16 first shows low, 32 shows medium and 48 shows high.
            armor.setDamageValue(i * 8 - i % 2);
            // Below 16 damage only the wolf and its armour are drawn. From 16 on, a crack layer is
            // the third thing drawn.
            assertEquals(i < 2 ? 2 : 3, draw(wolf).size());
            assertTrue(draw(wolf).get(draw(wolf).size() - 1).toString().endsWith(drawn[i] + ".png"));
        }
    }

    @Test
    void primedChargedTntIsDrawnAsTheChargedTntBlock() {
        // A primed charged TNT draws exactly one thing, the default state of the charged TNT
        // block.
        assertEquals(List.of(ModBlocks.CHARGED_TNT.get().defaultBlockState()), draw(ModEntities.CHARGED_TNT.get().create(new ClientLevel(server))));
    }

    /**
     * Reads the trap's OPEN property at y 64, z 0.
     */
    private boolean open(int x) {
        return level.getBlockState(new BlockPos(x, 64, 0)).getValue(OPEN);
    }

    @Test
    void bearTrapSnapsShutOnFeetBelowHalfHeight() {
        set(0, 64, 0, ModBlocks.BEAR_TRAP.get());
        // This zombie's feet are at y 64.5, and it is discarded before the tick, so the trap must
        // stay open.
        zombie(0.5, 64.5, 0.5).discard();
        tick(1);
        assertTrue(open(0));
        Zombie zombie = zombie(0.5, 64, 0.5);
        tick(1);
        // A zombie standing at y 64 closes the trap on the next tick.
        assertFalse(open(0));
        assertTrue(level.playedSounds.contains(SoundEvents.ANVIL_LAND));
        // Zombies start at 20 health, so the trap deals 4.
        assertEquals(16, zombie.getHealth());
        // Slowness lasts 80 ticks at amplifier 10.
        assertEquals(List.of(80, 10), List.of(zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration(), zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier()));
    }

    @Test
    void chargedTntLitWithFlintAndSteelExplodesHurtingByDistance() {
        Player player = player(Items.FLINT_AND_STEEL);
        use(player, set(0, 64, 10, ModBlocks.CHARGED_TNT.get()));
        assertTrue(is(0, 64, 10, Blocks.AIR));
        ChargedTntEntity tnt = level.getEntitiesOfClass(ChargedTntEntity.class, new AABB(new BlockPos(0, 64, 10))).get(0);
        // The fuse is 200, and the entity sits at the block's centre on x and z and on its bottom
        // face on y.
        assertEquals(List.of(200.0, 0.5, 64.0, 10.5), List.of((double) tnt.getFuse(), tnt.getX(), tnt.getY(), tnt.getZ()));
        assertTrue(level.playedSounds.contains(SoundEvents.CREEPER_PRIMED));
        assertEquals(1, player.getMainHandItem().getDamageValue());

        // Measured from 0.5, 64, 10.5, these zombies stand 3, 4.5 and 6 blocks away.
        List<Zombie> zombies = List.of(zombie(3.5, 64, 10.5), zombie(0.5, 64, 15), zombie(6.5, 64, 10.5));
        tick(199);
        // After 199 ticks there has been no explosion yet.
        assertEquals(20, zombies.get(0).getHealth());
        tick(1);
        // The explosion comes on tick 200. The zombie 3 blocks away drops from 20 to 0, the one at
        // 4.5 takes 10, and the one at 6 is out of reach.
        assertEquals(List.of(0f, 10f, 20f), zombies.stream().map(Zombie::getHealth).toList());
        // One explosion adds 180 cosy smoke particles, 100 smoke particles and one explosion
        // emitter.
        assertEquals(List.of(180, 100, 1), List.of(Collections.frequency(level.particles, ParticleTypes.CAMPFIRE_COSY_SMOKE),
                Collections.frequency(level.particles, ParticleTypes.SMOKE), Collections.frequency(level.particles, ParticleTypes.EXPLOSION_EMITTER)));
        Player charger = player(Items.FIRE_CHARGE);
        use(charger, set(0, 64, 10, ModBlocks.CHARGED_TNT.get()));
        // Lighting with a fire charge uses up the single charge held.
        assertTrue(charger.getMainHandItem().isEmpty());
    }

    @Test
    void flickerLampStepsItsLightEveryFourTicksAndWrapsAfterEightyButNotOnTheClient() {
        BlockPos lamp = set(3, 64, 3, ModBlocks.FLICKER_LAMP.get());
        int[] levels = {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6};
        for (int tick = 1; tick <= 80; tick++) {
            tick(1);
            // The index is tick / 4 % 20. Ticks 1 to 3 read 5, tick 4 reads 6, tick 40 reaches 15,
            // and tick 80 gives 20 % 20 = 0, back to 5.
            assertEquals(levels[tick / 4 % 20], level.getBlockState(lamp).getLightEmission());
        }
        ClientLevel client = new ClientLevel(server);
        client.setBlock(lamp, ModBlocks.FLICKER_LAMP.get().defaultBlockState(), 3);
        Host.tick(client, 8);
        // On a client level the lamp does not step. After 8 ticks, which would give 7 on the
        // server, it still gives 5.
        assertEquals(5, client.getBlockState(lamp).getLightEmission());
    }

    @Test
    void steppingOnAFloatingCoverBreaksTheFloatingCoversConnectedToIt() {
        Block cover = ModBlocks.GRASS_COVER.get();
        for (int x = 0; x < 5; x++) set(x, 70, 0, cover);
        set(3, 69, 0, Blocks.DIRT);
        // The zombie stands on the cover at x 0, which has no block under it.
        zombie(0.5, 71, 0.5).setOnGround(true);
        tick(1);
        // Covers 0 to 2 float and are joined to the stepped one, so they break. Cover 3 rests on
        // dirt and stays. Cover 4 is reached only through 3, so it stays too.
        assertEquals(List.of(false, false, false, true, true), List.of(is(0, 70, 0, cover), is(1, 70, 0, cover), is(2, 70, 0, cover), is(3, 70, 0, cover), is(4, 70, 0, cover)));
        // Three broken covers give 45 cover particles, 15 each.
        assertEquals(45, level.particles.stream().filter(p -> p instanceof BlockParticleOption b && b.getState().is(cover)).count());
        // The broken covers drop no items.
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, new AABB(-9, 60, -9, 9, 80, 9)).isEmpty());
    }

    private static List<String> tooltip(ItemLike item) {
        return Host.tooltip(new ItemStack(item)).stream().map(Component::getString).toList();
    }

    @Test
    void leatherArmourTooltipGetsTheFallLineRightAfterItsArmourLine() {
        // The fall reduction line must come right after the +1 Armor line. The line carries a
        // formatting prefix.
        assertEquals(List.of("item.minecraft.leather_boots", "", "When on Feet:", "+1 Armor", "§9+10% Fall Damage Reduction"), tooltip(Items.LEATHER_BOOTS));
    }

    @Test
    void eachLeatherPieceWornCutsFallDamageByATenthWithoutStacking() {
        Player player = player(Items.AIR);
        Item[] leather = {Items.LEATHER_BOOTS, Items.LEATHER_LEGGINGS, Items.LEATHER_CHESTPLATE, Items.LEATHER_HELMET};
        // EquipmentSlot.values() from index 2 runs feet, legs, chest, head, which matches the
        // order of the leather array.
        for (int i = 0; i < 4; i++) player.setItemSlot(EquipmentSlot.values()[i + 2], new ItemStack(leather[i]));
        // Five ticks give the attribute change time to apply.
        tick(5);
        // Four leather pieces give 1 - 4 × 0.1 = 0.6.
        assertEquals(0.6, player.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER).getValue(), 1e-9);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.STEEL_HELMET));
        tick(1);
        // A steel helmet in place of the leather one leaves three pieces, so 1 - 3 × 0.1 = 0.7.
        assertEquals(0.7, player.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER).getValue(), 1e-9);
    }

    /**
     * Lists the items of item entities inside the block at x, 64, 0, grown by one block on each
     * side.
     */
    private List<Item> itemsAround(int x) {
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(new BlockPos(x, 64, 0)).inflate(1.0)).stream().map(e -> e.getItem().getItem()).toList();
    }

    @Test
    void ironOreBrokenWithAStonePickaxeLeavesNoItemsAroundButOtherPickaxesAndBlocksKeepTheirDrops() {
        // A stick is dropped next to the ore first. It must also be gone after the stone pickaxe
        // break, since itemsAround(0) must come back empty.
        add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(Items.STICK)), 0.5, 65, 0.5);
        assertTrue(Host.breakBlock(player(Items.STONE_PICKAXE), set(0, 64, 0, Blocks.IRON_ORE)));
        Host.breakBlock(player(Items.IRON_PICKAXE), set(8, 64, 0, Blocks.IRON_ORE));
        Host.breakBlock(player(Items.STONE_PICKAXE), set(12, 64, 0, Blocks.STONE));
        // Breaking with an iron pickaxe leaves one iron ore item, and stone broken with a stone
        // pickaxe leaves one stone item.
        assertEquals(List.of(List.of(), List.of(Items.IRON_ORE), List.of(Items.STONE)), List.of(itemsAround(0), itemsAround(8), itemsAround(12)));
    }

    private Wolf wolf(Player owner, ItemLike armor) {
        Wolf wolf = add(level, new Wolf(EntityType.WOLF, level), 3, 64, 3);
        // A null owner leaves the wolf untamed. Items.AIR gives it an empty body slot.
        if (owner != null) wolf.tame(owner);
        wolf.setBodyArmorItem(new ItemStack(armor));
        return wolf;
    }

    private InteractionResult interact(Player player, Wolf wolf) {
        return Host.interact(player, InteractionHand.MAIN_HAND, wolf);
    }

    @Test
    void onlyTheOwnerPutsCarapaceArmourOnTheirTamedUnarmouredWolf() {
        Player owner = player(ModItems.CARAPACE_WOLF_ARMOR);
        Player stranger = player(ModItems.CARAPACE_WOLF_ARMOR);
        // A stranger gets PASS both on someone else's wolf and on an untamed one.
        assertEquals(InteractionResult.PASS, interact(stranger, wolf(owner, Items.AIR)));
        assertEquals(InteractionResult.PASS, interact(stranger, wolf(null, Items.AIR)));
        // A wolf that already wears armour cannot take carapace armour, even from its owner.
        assertEquals(InteractionResult.PASS, interact(owner, wolf(owner, ModItems.STEEL_CHESTPLATE)));
        Wolf wolf = wolf(owner, Items.AIR);
        assertEquals(InteractionResult.SUCCESS, interact(owner, wolf));
        assertTrue(wolf.getBodyArmorItem().is(ModItems.CARAPACE_WOLF_ARMOR.get()) && owner.getMainHandItem().isEmpty());
        // The first sound recorded in this level must be the wolf equip sound.
        assertEquals("item.armor.equip_wolf", level.playedSounds.get(0).location().getPath());
    }

    @Test
    void scuteRepairsAQuarterOfDamagedArmourAndShearsTakeItOff() {
        Player owner = player(Items.TURTLE_SCUTE);
        Wolf wolf = wolf(owner, ModItems.CARAPACE_WOLF_ARMOR);
        ItemStack armor = wolf.getBodyArmorItem();
        interact(owner, wolf);
        // Armour at full durability is not repaired, so the scute stack stays at 1.
        assertEquals(1, owner.getMainHandItem().getCount());
        armor.setDamageValue(20);
        interact(owner, wolf);
        // A quarter of the 64 durability is 16, so damage 20 becomes 4 and the scute is used up.
        assertEquals(4, armor.getDamageValue());
        assertTrue(owner.getMainHandItem().isEmpty());
        armor.setDamageValue(7);
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHEARS));
        // Shears held by anyone but the owner do nothing.
        assertEquals(InteractionResult.PASS, interact(player(Items.SHEARS), wolf));
        interact(owner, wolf);
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        // The armour that is sheared off drops and keeps its damage of 7.
        assertEquals(7, level.getEntitiesOfClass(ItemEntity.class, new AABB(wolf.blockPosition())).get(0).getItem().getDamageValue());
        // Shearing costs the owner's shears one point.
        assertEquals(1, owner.getMainHandItem().getDamageValue());
    }

    @Test
    void wornCarapaceArmourTakesTheHitsCracksAtQuartersAndBreaks() {
        Player owner = player(Items.AIR);
        Wolf wolf = wolf(owner, ModItems.CARAPACE_WOLF_ARMOR);
        ItemStack armor = wolf.getBodyArmorItem();
        // The armour absorbs the hit, so hurt reports false.
        assertFalse(wolf.hurt(level.damageSources().mobAttack(owner), 15.2f));
        // A 15.2 hit costs 16 durability, so fractions round up. The owner does not become the
        // wolf's target.
        assertEquals(16, armor.getDamageValue());
        assertNull(wolf.getTarget());
        Zombie zombie = zombie(0, 64, 0);
        assertFalse(wolf.hurt(level.damageSources().mobAttack(zombie), 40));
        // 16 + 40 = 56 damage. The wolf still loses no health and now targets the zombie.
        assertEquals(56, armor.getDamageValue());
        assertSame(zombie, wolf.getTarget());
        wolf.hurt(level.damageSources().generic(), 8);
        // 56 + 8 reaches the maximum of 64, so the armour breaks, and the wolf's health stays at
        // 20.
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        assertEquals(20, wolf.getHealth());
        // Each hit that crosses a quarter mark gives one crack sound, even the hit from 16 to 56
        // that crosses two marks.
        assertEquals(List.of("damage", "crack", "damage", "crack", "damage", "break"),
                level.playedSounds.stream().map(s -> s.location().getPath().replace("item.wolf_armor.", "")).toList());
    }

    private int items(String table, int rolls) {
        // The context's random is seeded once and shared by every roll, so the totals repeat from
        // run to run.
        LootContext context = new LootContext(RandomSource.create(7));
        int items = 0;
        for (int i = 0; i < rolls; i++) items += Host.loadLootTable(ResourceLocation.parse(table)).getRandomItems(context).size();
        return items;
    }

    @Test
    void threeVanillaChestsGiveASmithingTemplateAboutOneRollInFive() {
        for (String chest : new String[] {"simple_dungeon", "abandoned_mineshaft", "desert_pyramid"}) {
            int templates = items("minecraft:chests/" + chest, 500);
            // Over 500 rolls the count must land between 71 and 129, about one roll in five.
            assertTrue(templates > 70 && templates < 130, chest + ": " + templates);
        }
        // A table with the same path but another namespace gives nothing.
        assertEquals(0, items("othermod:chests/simple_dungeon", 50));
    }

    @Test
    void startingTheServerRemovesTheReplacedVanillaRecipesOnly() {
        List<RecipeHolder<?>> recipes = new ArrayList<>(server.getRecipeManager().getRecipes());
        // Adds a copy of the first recipe's content under an id in another namespace.
        recipes.add(new RecipeHolder<>(ResourceLocation.parse("othermod:tnt"), recipes.get(0).value()));
        server.getRecipeManager().replaceRecipes(recipes);
        Host.start(server);
        // After Host.start exactly these seven ids must remain, sorted. The added othermod recipe
        // is among them.
        assertEquals(List.of("minecraft:glass", "minecraft:iron_ingot_from_smelting_iron_ore", "minecraft:iron_pickaxe", "minecraft:smooth_stone",
                "minecraft:stone", "minecraft:terracotta", "othermod:tnt"), server.getRecipeManager().getRecipes().stream().map(r -> r.id().toString()).sorted().toList());
    }
}
