// Minecraft stand-in.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public interface CachedOutput {
  CachedOutput NO_CACHE = (path, data) -> Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data);
  void writeIfNeeded(Path path, byte[] data) throws IOException;
}