// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;
/**
 * Holds only the model; NeoForge's also carries rotation, uvlock and weight.
 */
public record ConfiguredModel(ModelFile model) {
  public static Builder builder() { return new Builder(); }
  public static class Builder {
    private ModelFile model;
    public Builder modelFile(ModelFile model) { this.model = model; return this; }
    public ConfiguredModel[] build() { return new ConfiguredModel[] {new ConfiguredModel(model)}; }
  }
}
