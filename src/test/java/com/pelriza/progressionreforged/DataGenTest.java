package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest extends GameTest {

    @TempDir
    Path out;

    private JsonObject json(String path) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesStatesModelsAndTags() throws Exception {
        HOST.runData(out);
        String assets = "assets/progressionreforged/";

        JsonObject lamp = json(assets + "blockstates/flicker_lamp.json").getAsJsonObject("variants");
        assertEquals(20, lamp.size());
        for (int light : new int[] {0, 1, 19}) assertEquals("progressionreforged:block/flicker_lamp_4", lamp.getAsJsonObject("light=" + light).get("model").getAsString());
        for (int light = 8; light <= 12; light++) assertEquals("progressionreforged:block/flicker_lamp_1", lamp.getAsJsonObject("light=" + light).get("model").getAsString());

        JsonObject tnt = json(assets + "models/block/charged_tnt.json").getAsJsonObject("textures");
        assertEquals("progressionreforged:block/charged_tnt_side", tnt.get("side").getAsString());
        assertEquals("progressionreforged:block/charged_tnt_bottom", tnt.get("bottom").getAsString());
        assertEquals("progressionreforged:block/charged_tnt_top", tnt.get("top").getAsString());

        JsonObject cover = json(assets + "models/block/grass_cover.json").getAsJsonArray("elements").get(0).getAsJsonObject();
        assertEquals("[0.0,0.0,0.0]", cover.get("from").toString());
        assertEquals("[16.0,16.0,16.0]", cover.get("to").toString());
        assertEquals(6, cover.getAsJsonObject("faces").size());
        cover.getAsJsonObject("faces").entrySet().forEach(face -> assertEquals(0, face.getValue().getAsJsonObject().get("tintindex").getAsInt()));

        assertEquals("progressionreforged:block/steel_trapdoor_bottom", json(assets + "models/item/steel_trapdoor.json").get("parent").getAsString());

        for (String tool : new String[] {"sword", "pickaxe", "shovel", "axe", "hoe"}) {
            String values = json("data/minecraft/tags/item/" + tool + "s.json").get("values").toString();
            assertTrue(values.contains("progressionreforged:steel_" + tool) && values.contains("progressionreforged:copper_" + tool), values);
        }
        assertEquals(8, json("data/minecraft/tags/item/trimmable_armor.json").getAsJsonArray("values").size());
    }
}
