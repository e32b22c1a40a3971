// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
  /**
   * No factory is given, so create on PLAYER or ITEM throws a NullPointerException.
   */
  public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
  public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F);
  public static final EntityType<Wolf> WOLF = Builder.of(Wolf::new, MobCategory.CREATURE).sized(0.6F, 0.85F).build("wolf");
  public static final EntityType<Zombie> ZOMBIE = Builder.of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("zombie");
  private final EntityFactory<T> factory;
  private final float width, height;
  private EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
  public T create(Level level) { return factory.create(this, level); }
  public float getWidth() { return width; }
  public float getHeight() { return height; }
  public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private float width, height;
    private Builder(EntityFactory<T> factory) { this.factory = factory; }
    /**
     * The category is dropped here and build ignores its id; Minecraft keeps both.
     */
    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
    public EntityType<T> build(String id) { return new EntityType<>(factory, width, height); }
  }
}
