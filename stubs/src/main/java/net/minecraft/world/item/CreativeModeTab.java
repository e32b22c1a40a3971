// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
public class CreativeModeTab {
  private final List<ItemStack> displayItems = new ArrayList<>();
  private Component displayName;
  private Supplier<ItemStack> iconGenerator;
  private DisplayItemsGenerator displayItemsGenerator;
  public static Builder builder() { return new Builder(); }
  public List<ItemStack> getDisplayItems() { return displayItems; }
  /**
   * Stacks go straight into the list, so duplicates are kept; Minecraft throws on a repeated
   * stack.
   */
  public void buildContents(ItemDisplayParameters parameters) { displayItems.clear(); displayItemsGenerator.accept(parameters, displayItems::add); }
  public record ItemDisplayParameters(boolean hasPermissions) {
  }
  public interface Output {
    void accept(ItemStack stack);
    default void accept(ItemLike item) { accept(new ItemStack(item)); }
  }
  public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
  public static class Builder {
    private final CreativeModeTab tab = new CreativeModeTab();
    public Builder title(Component displayName) { tab.displayName = displayName; return this; }
    public Builder icon(Supplier<ItemStack> iconGenerator) { tab.iconGenerator = iconGenerator; return this; }
    public Builder displayItems(DisplayItemsGenerator generator) { tab.displayItemsGenerator = generator; return this; }
    public CreativeModeTab build() { return tab; }
  }
}
