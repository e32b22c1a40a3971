// Stand-in for NeoForge's VariantBlockStateBuilder: maps each state of a block to its models, written as a "variants" block state.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            String key = state.getValues().entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).collect(Collectors.joining(","));
            variants.put(key, mapper.apply(state));
        }
        return this;
    }

    public JsonObject toJson() {
        JsonObject variantsJson = new JsonObject();
        variants.forEach((key, models) -> {
            JsonArray array = new JsonArray();
            for (ConfiguredModel model : models) {
                JsonObject modelJson = new JsonObject();
                modelJson.addProperty("model", model.model.getLocation().toString());
                array.add(modelJson);
            }
            variantsJson.add(key, array.size() == 1 ? array.get(0) : array);
        });
        JsonObject json = new JsonObject();
        json.add("variants", variantsJson);
        return json;
    }
}
