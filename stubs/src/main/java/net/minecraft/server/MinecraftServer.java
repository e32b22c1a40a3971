// Stand-in for Minecraft's MinecraftServer: one level, the recipes, a difficulty, and a queue of tasks run after the action being handled.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
    private final RecipeManager recipeManager = new RecipeManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final ServerLevel overworld = new ServerLevel(this);
    private Difficulty difficulty = Difficulty.NORMAL;

    public RecipeManager getRecipeManager() { return recipeManager; }

    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }

    public ServerLevel overworld() { return overworld; }

    public Difficulty getDifficulty() { return difficulty; }

    public void setDifficulty(Difficulty difficulty, boolean forced) { this.difficulty = difficulty; }

    public void execute(Runnable task) { tasks.add(task); }

    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
