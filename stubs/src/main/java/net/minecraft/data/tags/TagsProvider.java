// Minecraft stand-in.
package net.minecraft.data.tags;
import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public abstract class TagsProvider<T> implements DataProvider {
  private final PackOutput output;
  private final String kind;
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  private final Function<T, ResourceLocation> keyExtractor;
  private final Map<ResourceLocation, JsonObject> tags = new LinkedHashMap<>();
  protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> keyExtractor) {
    this.output = output;
    this.kind = registry.location().getPath();
    this.lookupProvider = lookupProvider;
    this.keyExtractor = keyExtractor;
  }
  protected abstract void addTags(HolderLookup.Provider provider);
  /**
   * Fixed name; Minecraft's includes the registry id.
   */
  public String getName() { return "Tags"; }
  protected TagAppender<T> tag(TagKey<T> tag) {
    JsonObject json = tags.computeIfAbsent(tag.location(), id -> new JsonObject());
    if (!json.has("values")) json.add("values", new JsonArray());
    return new TagAppender<>(json.getAsJsonArray("values"), keyExtractor);
  }
  public CompletableFuture<?> run() {
    return lookupProvider.thenAccept(provider -> {
      addTags(provider);
      // Writes without checking that entries exist; Minecraft's provider throws when a tag names
      // missing elements.
      tags.forEach((id, json) -> DataProvider.saveStable(json, output.getOutputFolder().resolve("data/" + id.getNamespace() + "/tags/" + kind + "/" + id.getPath() + ".json")));
    });
  }
  public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<ResourceLocation>>> {
    static <T> TagLookup<T> empty() { return tag -> Optional.empty(); }
  }
  public record TagAppender<T>(JsonArray values, Function<T, ResourceLocation> keyExtractor) {
    public TagAppender<T> add(T value) { values.add(keyExtractor.apply(value).toString()); return this; }
  }
}
