/*
 * Registers the charged TNT entity type under the mod namespace. The register method must be given
 * the mod event bus so the deferred entry is added when the entity type registry fires.
 */
package com.pelriza.progressionreforged.entity;

import com.pelriza.progressionreforged.entity.custom.ChargedTntEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "progressionreforged");

    /**
     * Sized 0.98 by 0.98 blocks like vanilla primed TNT, and placed in the MISC category so it is
     * not counted as a mob for spawning.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ChargedTntEntity>> CHARGED_TNT = ENTITY_TYPES.register("charged_tnt",
            () -> EntityType.Builder.of(ChargedTntEntity::new, MobCategory.MISC).sized(0.98f, 0.98f).build("charged_tnt"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
