// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public interface Recipe<T> { boolean matches(T input, Level level); ItemStack getResultItem(HolderLookup.Provider registries); RecipeType<?> getType(); }
