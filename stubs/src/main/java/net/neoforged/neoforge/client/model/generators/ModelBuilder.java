// Stand-in for NeoForge's ModelBuilder: a generated model's parent, textures, render type and elements, written as JSON.
package net.neoforged.neoforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private ModelFile parent;
    private String renderType;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private final List<ElementBuilder> elements = new ArrayList<>();

    protected ModelBuilder(ResourceLocation outputLocation) {
        super(outputLocation);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    public T texture(String key, String texture) {
        textures.put(key, texture);
        return self();
    }

    public T texture(String key, ResourceLocation texture) {
        return texture(key, texture.toString());
    }

    public T renderType(String renderType) {
        this.renderType = ResourceLocation.parse(renderType).toString();
        return self();
    }

    public ElementBuilder element() {
        ElementBuilder element = new ElementBuilder();
        elements.add(element);
        return element;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (renderType != null) json.addProperty("render_type", renderType);
        if (!textures.isEmpty()) {
            JsonObject texturesJson = new JsonObject();
            textures.forEach(texturesJson::addProperty);
            json.add("textures", texturesJson);
        }
        if (!elements.isEmpty()) {
            JsonArray elementsJson = new JsonArray();
            elements.forEach(element -> elementsJson.add(element.toJson()));
            json.add("elements", elementsJson);
        }
        return json;
    }

    private static JsonArray vector(float[] values) {
        JsonArray array = new JsonArray();
        for (float value : values) array.add(value);
        return array;
    }

    public class ElementBuilder {
        private float[] from = {0, 0, 0};
        private float[] to = {16, 16, 16};
        private final Map<Direction, FaceBuilder> faces = new LinkedHashMap<>();

        public ElementBuilder from(float x, float y, float z) {
            from = new float[] {x, y, z};
            return this;
        }

        public ElementBuilder to(float x, float y, float z) {
            to = new float[] {x, y, z};
            return this;
        }

        public FaceBuilder face(Direction direction) {
            return faces.computeIfAbsent(direction, d -> new FaceBuilder());
        }

        public ElementBuilder allFaces(BiConsumer<Direction, FaceBuilder> action) {
            for (Direction direction : Direction.values()) action.accept(direction, face(direction));
            return this;
        }

        public T end() {
            return self();
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("from", vector(from));
            json.add("to", vector(to));
            JsonObject facesJson = new JsonObject();
            faces.forEach((direction, face) -> facesJson.add(direction.getName(), face.toJson()));
            json.add("faces", facesJson);
            return json;
        }

        public class FaceBuilder {
            private String texture;
            private int tintIndex = -1;

            public FaceBuilder texture(String texture) {
                this.texture = texture;
                return this;
            }

            public FaceBuilder tintindex(int index) {
                tintIndex = index;
                return this;
            }

            public ElementBuilder end() {
                return ElementBuilder.this;
            }

            JsonObject toJson() {
                JsonObject json = new JsonObject();
                json.addProperty("texture", texture);
                if (tintIndex != -1) json.addProperty("tintindex", tintIndex);
                return json;
            }
        }
    }
}
