package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.item.ModItems;
import com.pelriza.progressionreforged.mixin.LeatherArmorTooltip;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.Test;

import standin.Host;

class HandlersTest extends GameTest {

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
