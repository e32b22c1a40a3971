// Stand-in for Minecraft's LootItem: a pool entry that gives one item.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem extends LootPoolEntryContainer {
    private final Item item;

    private LootItem(Item item, List<LootItemCondition> conditions) {
        super(conditions);
        this.item = item;
    }

    @Override
    public ItemStack createItemStack() {
        return new ItemStack(item);
    }

    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item.asItem());
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final Item item;

        private Builder(Item item) {
            this.item = item;
        }

        @Override
        protected Builder getThis() { return this; }

        @Override
        public LootItem build() {
            return new LootItem(item, List.copyOf(conditions));
        }
    }
}
