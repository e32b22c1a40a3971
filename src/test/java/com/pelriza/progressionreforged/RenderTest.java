package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.entity.ModEntities;
import com.pelriza.progressionreforged.entity.custom.ChargedTntEntity;
import com.pelriza.progressionreforged.item.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class RenderTest extends GameTest {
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
        wolf.setBodyArmorItem(new ItemStack(Items.IRON_CHESTPLATE));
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
}
