/*
 * Declares the mod's sound events through a deferred register. Each event is created only when the
 * register fires on the mod event bus, so the holders resolve only after register has been called
 * with that bus.
 */
package com.pelriza.progressionreforged.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "progressionreforged");

    /**
     * Variable-range events base their hearing distance on playback volume. The id is
     * progressionreforged:whistle.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WHISTLE =
            SOUND_EVENTS.register("whistle", () ->
                    SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("progressionreforged", "whistle")));

    public static final DeferredHolder<SoundEvent, SoundEvent> BEAR_TRAP_RELOAD =
            SOUND_EVENTS.register("bear_trap_reload", () ->
                    SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("progressionreforged", "bear_trap_reload")));

    /**
     * Call this during mod setup, before registration runs, or WHISTLE and BEAR_TRAP_RELOAD will
     * never resolve.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
