// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
  private final Map<String, Object> tags = new HashMap<>();
  public void putBoolean(String key, boolean value) { tags.put(key, value); }
  public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean b && b; }
  public void putInt(String key, int value) { tags.put(key, value); }
  /**
   * Reads only ints; Minecraft also reads other numeric tags, so a stored boolean gives 1 there.
   */
  public int getInt(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
}
