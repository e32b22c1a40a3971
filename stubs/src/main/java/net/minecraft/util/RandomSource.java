// Minecraft stand-in.
package net.minecraft.util;
import java.util.*;
public interface RandomSource {
  static RandomSource create() { return create(new Random().nextLong()); }
  static RandomSource create(long seed) { return new Source(seed); }
  void setSeed(long seed);
  int nextInt(int bound);
  long nextLong();
  float nextFloat();
  double nextDouble();
  boolean nextBoolean();
  class Source extends Random implements RandomSource {
    Source(long seed) { super(seed); }
  }
}
