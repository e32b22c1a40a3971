// Stand-in host: does the game's part around the mod. It loads the mod as NeoForge does, runs data generation, and runs a
// server, its level and a player's actions, posting what the game posts. It is the start (main) and what the tests use.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
    // Each registry is filled before those whose entries need it: sounds and materials before items, blocks before block items.
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.SOUND_EVENT,
            Registries.ARMOR_MATERIAL, Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.CREATIVE_MODE_TAB);
    private static Host loaded;
    public final String modId;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    private Host() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        Path root = Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                classes.add(Class.forName(name, false, Host.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        modId = modClass.getAnnotation(Mod.class).value();
        container = new ModContainer(modId);
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !c.getName().startsWith(modClass.getPackageName())) continue;
            if (!subscriber.modid().isEmpty() && !subscriber.modid().equals(modId)) continue;
            // The stand-in runs as a client with its own server, so classes for either side are registered.
            if (List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
            }
        }
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
            modBus.post(new RegisterEvent(key, BuiltInRegistries.REGISTRY.get(key.location())));
        }
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new BlockRenderDispatcher());
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        renderers.put(EntityType.WOLF, new WolfRenderer(context));
        modBus.post(new EntityRenderersEvent.AddLayers(renderers));
    }

    // Loads the mod once per JVM, as the game does; later calls return the loaded mod.
    public static synchronized Host load() {
        try {
            if (loaded == null) loaded = new Host();
            return loaded;
        } catch (Exception e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        return (EntityRenderer<T>) renderers.get(type);
    }

    public void runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(RegistryAccess.EMPTY), true, true));
        generator.run();
    }

    public static MinecraftServer createServer() {
        MinecraftServer server = new MinecraftServer();
        Map<Character, Ingredient> key = Map.of('D', Ingredient.of(Items.DIAMOND), 'S', Ingredient.of(Items.STICK), 'I', Ingredient.of(Items.IRON_INGOT),
                'F', Ingredient.of(Items.FLINT), 'C', Ingredient.of(Items.COBBLESTONE), 'G', Ingredient.of(Items.GUNPOWDER), 'A', Ingredient.of(Items.SAND));
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        Object[][] shaped = {{"diamond_sword", Items.DIAMOND_SWORD, " D ", " D ", " S "}, {"diamond_block", Items.DIAMOND_BLOCK, "DDD", "DDD", "DDD"},
                {"flint_and_steel", Items.FLINT_AND_STEEL, "I ", " F"}, {"stone_sword", Items.STONE_SWORD, " C ", " C ", " S "},
                {"stone_pickaxe", Items.STONE_PICKAXE, "CCC", " S ", " S "}, {"stone_axe", Items.STONE_AXE, "CC ", "CS ", " S "},
                {"stone_shovel", Items.STONE_SHOVEL, " C ", " S ", " S "}, {"stone_hoe", Items.STONE_HOE, "CC ", " S ", " S "},
                {"tnt", Items.TNT, "GAG", "AGA", "GAG"}, {"iron_pickaxe", Items.IRON_PICKAXE, "III", " S ", " S "}};
        for (Object[] r : shaped) {
            List<String> pattern = Stream.of(r).skip(2).map(String.class::cast).toList();
            recipes.add(new RecipeHolder<>(ResourceLocation.withDefaultNamespace((String) r[0]), new ShapedRecipe(key, pattern, new ItemStack((Item) r[1]))));
        }
        Object[][] smelting = {{"glass", Items.SAND, Items.GLASS}, {"stone", Items.COBBLESTONE, Items.STONE}, {"terracotta", Items.CLAY, Items.TERRACOTTA},
                {"smooth_stone", Items.STONE, Items.SMOOTH_STONE}, {"iron_ingot_from_smelting_iron_ore", Items.IRON_ORE, Items.IRON_INGOT}};
        for (Object[] r : smelting) {
            recipes.add(new RecipeHolder<>(ResourceLocation.withDefaultNamespace((String) r[0]), new SmeltingRecipe(Ingredient.of((Item) r[1]), new ItemStack((Item) r[2]))));
        }
        server.getRecipeManager().replaceRecipes(recipes);
        return server;
    }

    public static void start(MinecraftServer server) {
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
        server.runAllTasks();
    }

    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick(() -> true);
            level.getServer().runAllTasks();
        }
    }

    public static InteractionResult useItemOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        Level level = player.level();
        BlockHitResult hit = new BlockHitResult(pos.getCenter(), face, pos, false);
        PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit));
        InteractionResult result = event.getCancellationResult();
        if (!event.isCanceled()) {
            BlockState state = level.getBlockState(pos);
            ItemInteractionResult itemResult = state.useItemOn(player.getItemInHand(hand), level, player, hand, hit);
            boolean passes = itemResult == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND;
            result = passes ? state.useWithoutItem(level, player, hit) : itemResult.result();
        }
        level.getServer().runAllTasks();
        return result;
    }

    public static InteractionResult interact(Player player, InteractionHand hand, Entity target) {
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
        player.level().getServer().runAllTasks();
        return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
    }

    public static InteractionResult pressUse(Player player, InteractionHand hand) {
        InteractionResultHolder<ItemStack> result = player.getItemInHand(hand).getItem().use(player.level(), player, hand);
        player.setItemInHand(hand, result.getObject());
        return result.getResult();
    }

    public static void releaseUse(Player player) {
        player.releaseUsingItem();
    }

    public static boolean breakBlock(Player player, BlockPos pos) {
        Level level = player.level();
        boolean broken = !NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player)).isCanceled()
                && level.destroyBlock(pos, true);
        level.getServer().runAllTasks();
        return broken;
    }

    public static List<Component> tooltip(ItemStack stack, Player player) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.translatable(stack.getItem().getDescriptionId()));
        if (stack.getItem() instanceof ArmorItem armor) {
            String slot = switch (armor.getEquipmentSlot()) {
                case HEAD -> "Head";
                case LEGS -> "Legs";
                case FEET -> "Feet";
                default -> "Body";
            };
            lines.add(Component.empty());
            lines.add(Component.literal("When on " + slot + ":"));
            lines.add(Component.literal("+" + armor.getDefense() + " Armor"));
            if (armor.getToughness() > 0) lines.add(Component.literal("+" + (int) armor.getToughness() + " Armor Toughness"));
        }
        return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, lines)).getToolTip();
    }

    public static LootTable loadLootTable(ResourceLocation id) {
        return NeoForge.EVENT_BUS.post(new LootTableLoadEvent(id, new LootTable())).getTable();
    }

    // Loads the mod and starts a server; with "data <folder>", runs data generation into the folder instead.
    public static void main(String[] args) {
        Host host = load();
        if (args.length == 2 && args[0].equals("data")) {
            host.runData(Path.of(args[1]));
            System.out.println("Data generated under " + Path.of(args[1]).toAbsolutePath());
            return;
        }
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
            List<String> ids = BuiltInRegistries.REGISTRY.get(key.location()).keySet().stream()
                    .filter(id -> id.getNamespace().equals(host.modId)).map(ResourceLocation::toString).toList();
            System.out.println(key.location() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        host.container.getConfigs().forEach((type, config) -> System.out.println("config: " + type + " " + config.getFileName()));
        MinecraftServer server = createServer();
        int before = server.getRecipeManager().getRecipes().size();
        start(server);
        System.out.println("recipes: " + before + " before the server started, " + server.getRecipeManager().getRecipes().size() + " after");
    }
}
