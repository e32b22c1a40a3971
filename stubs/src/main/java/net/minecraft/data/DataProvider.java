// Minecraft stand-in.
package net.minecraft.data;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.concurrent.*;
public interface DataProvider {
  CompletableFuture<?> run();
  String getName();
  static void saveStable(JsonElement json, Path path) {
    try {
      Files.createDirectories(path.getParent());
      // Keeps insertion order; Minecraft's saveStable sorts keys and writes through a hash cache.
      Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
