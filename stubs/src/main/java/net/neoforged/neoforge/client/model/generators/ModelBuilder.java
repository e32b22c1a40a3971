// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class ModelBuilder extends ModelFile {
  public final JsonObject json = new JsonObject();
  public ModelBuilder(ResourceLocation location) { super(location); }
  public ModelBuilder parent(ModelFile parent) { json.addProperty("parent", parent.getLocation().toString()); return this; }
  public ModelBuilder renderType(String renderType) { json.addProperty("render_type", ResourceLocation.parse(renderType).toString()); return this; }
  /**
   * Stores the texture as given, with no check; NeoForge's checks that each non-# texture exists
   * through the ExistingFileHelper and throws if not.
   */
  public ModelBuilder texture(String key, Object texture) {
    if (!json.has("textures")) json.add("textures", new JsonObject());
    json.getAsJsonObject("textures").addProperty(key, texture.toString());
    return this;
  }
  public ElementBuilder element() {
    ElementBuilder element = new ElementBuilder();
    if (!json.has("elements")) json.add("elements", new JsonArray());
    json.getAsJsonArray("elements").add(element.json);
    return element;
  }
  public class ElementBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonObject faces = new JsonObject();
    ElementBuilder() { json.add("faces", faces); }
    /**
     * No range check here; NeoForge's rejects coordinates outside -16 to 32.
     */
    public ElementBuilder from(float x, float y, float z) { json.add("from", new Gson().toJsonTree(new float[] {x, y, z})); return this; }
    public ElementBuilder to(float x, float y, float z) { json.add("to", new Gson().toJsonTree(new float[] {x, y, z})); return this; }
    public ElementBuilder allFaces(BiConsumer<Direction, FaceBuilder> action) {
      for (Direction direction : Direction.values()) {
        FaceBuilder face = new FaceBuilder();
        faces.add(direction.getName(), face.json);
        action.accept(direction, face);
      }
      return this;
    }
    public ModelBuilder end() { return ModelBuilder.this; }
    public class FaceBuilder {
      private final JsonObject json = new JsonObject();
      public FaceBuilder texture(String texture) { json.addProperty("texture", texture); return this; }
      public FaceBuilder tintindex(int index) { json.addProperty("tintindex", index); return this; }
      public ElementBuilder end() { return ElementBuilder.this; }
    }
  }
}
