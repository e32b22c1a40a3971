// Stand-in for Minecraft's MutableComponent: literal text, or a translation key that reads as itself (no language is loaded).
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public boolean isTranslatable() { return translatable; }

    @Override
    public String getString() { return text; }

    @Override
    public String toString() { return (translatable ? "translation{" : "literal{") + text + "}"; }
}
