// NeoForge stand-in.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
public abstract class EntityRenderersEvent extends Event {
  public static class RegisterRenderers extends EntityRenderersEvent {
    public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
    public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { providers.put(type, provider); }
  }
  public static class AddLayers extends EntityRenderersEvent {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers;
    public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers) { this.renderers = renderers; }
    public <T extends LivingEntity, R extends EntityRenderer<T>> R getRenderer(EntityType<? extends T> type) { return (R) renderers.get(type); }
  }
}
