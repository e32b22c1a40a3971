package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.item.ModItems;
import com.pelriza.progressionreforged.mixin.LeatherArmorTooltip;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.Test;

import standin.Host;

class HandlersTest extends GameTest {

    private static List<String> lines(List<Component> tooltip) {
        return tooltip.stream().map(Component::getString).toList();
    }

    @Test
    void leatherArmourTooltipGetsTheFallLineAfterItsArmourLine() {
        assertEquals(List.of("item.minecraft.leather_boots", "", "When on Feet:", "+1 Armor", "§9+10% Fall Damage Reduction"),
                lines(Host.tooltip(new ItemStack(Items.LEATHER_BOOTS))));
    }

    @Test
    void otherTooltipsAndLeatherTooltipsWithoutAnArmourLineAreUnchanged() {
        assertEquals(4, Host.tooltip(new ItemStack(Items.IRON_CHESTPLATE)).size());
        assertEquals(1, Host.tooltip(new ItemStack(Items.STICK)).size());
        List<Component> nameOnly = new ArrayList<>(List.of(Component.literal("Leather Cap")));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(Items.LEATHER_HELMET), nameOnly));
        assertEquals(1, nameOnly.size());
    }

    @Test
    void leatherArmorTooltipHelperAppendsOnlyForLeatherArmour() {
        for (Item item : new Item[] {Items.LEATHER_HELMET, Items.IRON_CHESTPLATE, Items.STICK}) {
            List<Component> tooltip = new ArrayList<>();
            LeatherArmorTooltip.addTooltip(new ItemStack(item), tooltip);
            assertEquals(item == Items.LEATHER_HELMET ? List.of("§9+10% fall damage reduction") : List.of(), lines(tooltip));
        }
    }

    @Test
    void eachLeatherPieceWornCutsFallDamageByATenth() {
        Player player = player(Items.AIR);
        Host.tick(level, 1);
        assertEquals(1.0, player.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER).getValue());
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
            player.setItemSlot(slot, new ItemStack(switch (slot) {
                case HEAD -> Items.LEATHER_HELMET;
                case CHEST -> Items.LEATHER_CHESTPLATE;
                case LEGS -> Items.LEATHER_LEGGINGS;
                default -> Items.LEATHER_BOOTS;
            }));
        }
        Host.tick(level, 5);
        assertEquals(0.6, player.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER).getValue(), 1e-9);

        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
        Host.tick(level, 1);
        assertEquals(0.8, player.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER).getValue(), 1e-9);
    }

    private List<ItemEntity> itemsAround(BlockPos pos) {
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1.0));
    }

    @Test
    void ironOreBrokenWithAStonePickaxeLeavesNoItemsAround() {
        for (int x : new int[] {0, 5}) {
            BlockPos ore = set(x, 64, 0, x == 0 ? Blocks.IRON_ORE : Blocks.DEEPSLATE_IRON_ORE);
            add(level, new ItemEntity(level, x + 0.5, 65, 0.5, new ItemStack(Items.STICK)), x + 0.5, 65, 0.5);
            assertTrue(Host.breakBlock(player(Items.STONE_PICKAXE), ore));
            assertEquals(List.of(), itemsAround(ore));
        }
    }

    @Test
    void otherPickaxesAndOtherBlocksKeepTheirDrops() {
        BlockPos ore = set(0, 64, 0, Blocks.IRON_ORE);
        Host.breakBlock(player(Items.IRON_PICKAXE), ore);
        assertEquals(Items.IRON_ORE, itemsAround(ore).get(0).getItem().getItem());
        BlockPos stone = set(5, 64, 0, Blocks.STONE);
        Host.breakBlock(player(Items.STONE_PICKAXE), stone);
        assertEquals(Items.STONE, itemsAround(stone).get(0).getItem().getItem());
    }

    private Wolf wolf(Player owner) {
        Wolf wolf = add(level, new Wolf(EntityType.WOLF, level), 3, 64, 3);
        if (owner != null) wolf.tame(owner);
        return wolf;
    }

    @Test
    void ownerPutsCarapaceArmourOnTheirWolf() {
        Player owner = player(ModItems.CARAPACE_WOLF_ARMOR);
        Wolf wolf = wolf(owner);
        assertEquals(InteractionResult.SUCCESS, Host.interact(owner, InteractionHand.MAIN_HAND, wolf));
        assertTrue(wolf.getBodyArmorItem().is(ModItems.CARAPACE_WOLF_ARMOR.get()));
        assertTrue(owner.getMainHandItem().isEmpty());
        assertEquals("minecraft:item.armor.equip_wolf", level.playedSounds.get(0).location().toString());
    }

    @Test
    void armourGoesOnlyOnTheOwnersTamedUnarmouredWolf() {
        Player owner = player(ModItems.CARAPACE_WOLF_ARMOR);
        Player stranger = player(ModItems.CARAPACE_WOLF_ARMOR);
        Wolf armoured = wolf(owner);
        armoured.setBodyArmorItem(new ItemStack(Items.IRON_CHESTPLATE));
        for (Wolf wolf : List.of(wolf(owner), wolf(null))) assertEquals(InteractionResult.PASS, Host.interact(stranger, InteractionHand.MAIN_HAND, wolf));
        assertEquals(InteractionResult.PASS, Host.interact(owner, InteractionHand.MAIN_HAND, armoured));
        assertEquals(List.of(1, 1), List.of(owner.getMainHandItem().getCount(), stranger.getMainHandItem().getCount()));
    }

    @Test
    void scuteRepairsAQuarterAndShearsTakeTheArmourOff() {
        Player owner = player(Items.TURTLE_SCUTE);
        Wolf wolf = wolf(owner);
        ItemStack armor = new ItemStack(ModItems.CARAPACE_WOLF_ARMOR);
        wolf.setBodyArmorItem(armor);
        Host.interact(owner, InteractionHand.MAIN_HAND, wolf);
        assertEquals(1, owner.getMainHandItem().getCount());

        armor.setDamageValue(20);
        Host.interact(owner, InteractionHand.MAIN_HAND, wolf);
        assertEquals(4, armor.getDamageValue());
        assertTrue(owner.getMainHandItem().isEmpty());
        armor.setDamageValue(10);
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.TURTLE_SCUTE));
        Host.interact(owner, InteractionHand.MAIN_HAND, wolf);
        assertEquals(0, armor.getDamageValue());

        armor.setDamageValue(7);
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHEARS));
        Host.interact(owner, InteractionHand.MAIN_HAND, wolf);
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        ItemEntity dropped = level.getEntitiesOfClass(ItemEntity.class, new AABB(wolf.blockPosition())).get(0);
        assertEquals(7, dropped.getItem().getDamageValue());
        assertEquals(1, owner.getMainHandItem().getDamageValue());
    }

    @Test
    void wornArmourTakesTheHitsCracksAtQuartersAndBreaks() {
        Player owner = player(Items.AIR);
        Wolf wolf = wolf(owner);
        ItemStack armor = new ItemStack(ModItems.CARAPACE_WOLF_ARMOR);
        wolf.setBodyArmorItem(armor);
        Zombie zombie = add(level, new Zombie(EntityType.ZOMBIE, level), 0, 64, 0);

        assertFalse(wolf.hurt(level.damageSources().mobAttack(owner), 15.2f));
        assertEquals(16, armor.getDamageValue());
        assertNull(wolf.getTarget());
        assertFalse(wolf.hurt(level.damageSources().mobAttack(zombie), 40));
        assertEquals(56, armor.getDamageValue());
        assertSame(zombie, wolf.getTarget());
        assertEquals(20, wolf.getHealth());
        assertEquals(List.of("damage", "crack", "damage", "crack"), sounds(4));

        wolf.hurt(level.damageSources().generic(), 8);
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        assertEquals(List.of("damage", "break"), sounds(2));
    }

    private List<String> sounds(int last) {
        List<String> all = level.playedSounds.stream().map(s -> s.location().getPath().replace("item.wolf_armor.", "")).toList();
        return all.subList(all.size() - last, all.size());
    }

    @Test
    void threeVanillaChestsGetASmithingTemplateAboutOneRollInFive() {
        for (String chest : new String[] {"simple_dungeon", "abandoned_mineshaft", "desert_pyramid"}) {
            LootTable table = Host.loadLootTable(ResourceLocation.withDefaultNamespace("chests/" + chest));
            LootContext context = new LootContext(RandomSource.create(7));
            int templates = 0;
            for (int i = 0; i < 500; i++) templates += table.getRandomItems(context).size();
            assertTrue(templates > 70 && templates < 130, chest + ": " + templates);
        }
        for (String other : new String[] {"minecraft:chests/village/village_weaponsmith", "othermod:chests/simple_dungeon"}) {
            assertEquals(List.of(), Host.loadLootTable(ResourceLocation.parse(other)).getRandomItems(new LootContext(RandomSource.create(7))));
        }
    }

    @Test
    void startingTheServerRemovesTheReplacedVanillaRecipes() {
        MinecraftServer server = Host.createServer();
        List<RecipeHolder<?>> recipes = new ArrayList<>(server.getRecipeManager().getRecipes());
        recipes.add(new RecipeHolder<>(ResourceLocation.parse("othermod:tnt"), recipes.get(0).value()));
        server.getRecipeManager().replaceRecipes(recipes);
        Host.start(server);
        assertEquals(List.of("glass", "iron_ingot_from_smelting_iron_ore", "iron_pickaxe", "smooth_stone", "stone", "terracotta", "tnt"),
                server.getRecipeManager().getRecipes().stream().map(r -> r.id().getPath()).sorted().toList());
    }
}
