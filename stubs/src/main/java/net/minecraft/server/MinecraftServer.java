// Minecraft stand-in: tasks queue until the action being handled ends.
package net.minecraft.server;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.crafting.*;
public class MinecraftServer {
  private final RecipeManager recipeManager = new RecipeManager();
  private final Queue<Runnable> tasks = new ArrayDeque<>();
  private final ServerLevel overworld = new ServerLevel(this);
  private Difficulty difficulty = Difficulty.NORMAL;
  public RecipeManager getRecipeManager() { return recipeManager; }
  public ServerLevel overworld() { return overworld; }
  public Difficulty getDifficulty() { return difficulty; }
  /**
   * Ignores forced; Minecraft's skips a locked difficulty unless forced.
   */
  public void setDifficulty(Difficulty difficulty, boolean forced) { this.difficulty = difficulty; }
  public void execute(Runnable task) { tasks.add(task); }
  public void runAllTasks() { while (!tasks.isEmpty()) tasks.poll().run(); }
}
