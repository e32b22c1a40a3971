// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public class VariantBlockStateBuilder {
  public final JsonObject json = new JsonObject(), variants = new JsonObject();
  private final Block owner;
  VariantBlockStateBuilder(Block owner) { this.owner = owner; json.add("variants", variants); }
  public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
    for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
      JsonObject model = new JsonObject();
      // Writes only the first model's location; NeoForge's writes every configured model with its
      // rotation, uvlock and weight.
      model.addProperty("model", mapper.apply(state)[0].model().getLocation().toString());
      variants.add(state.getValues().entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).collect(Collectors.joining(",")), model);
    }
    return this;
  }
}
