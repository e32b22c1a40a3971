// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;
public class StateDefinition<O, S> {
  private final List<S> states = new ArrayList<>();
  private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
    List<Map<Property<?>, Comparable<?>>> combinations = List.of(new LinkedHashMap<>());
    for (Property<?> property : properties) {
      combinations = combinations.stream().flatMap(values -> property.getPossibleValues().stream().map(value -> {
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return copy;
      })).toList();
    }
    combinations.forEach(values -> states.add(factory.apply(owner, values)));
  }
  public S any() { return states.get(0); }
  public List<S> getPossibleStates() { return states; }
  public static class Builder<O, S> {
    private final O owner;
    private final List<Property<?>> properties = new ArrayList<>();
    public Builder(O owner) { this.owner = owner; }
    /**
     * Keeps properties in the order added with no checks; Minecraft sorts them by name and rejects
     * duplicates.
     */
    public Builder<O, S> add(Property<?>... added) { properties.addAll(List.of(added)); return this; }
    public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, properties, factory); }
  }
}
