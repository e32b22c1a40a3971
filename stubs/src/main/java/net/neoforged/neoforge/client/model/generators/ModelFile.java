// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.resources.*;
/**
 * Has no exists or assertExistence check, unlike NeoForge's.
 */
public abstract class ModelFile {
  protected final ResourceLocation location;
  protected ModelFile(ResourceLocation location) { this.location = location; }
  public ResourceLocation getLocation() { return location; }
  public static class UncheckedModelFile extends ModelFile {
    public UncheckedModelFile(String location) { super(ResourceLocation.parse(location)); }
  }
}
