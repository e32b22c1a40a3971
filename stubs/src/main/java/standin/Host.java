// Stand-in host: does the game's part around the mod (loading it as NeoForge does, data generation, a server, its levels
// and a player's actions, posting what the game posts). It is the start (main) and what the tests use.
package standin;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.registries.*;
public final class Host {
  // Sounds and materials are filled before items, blocks before block items.
  private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.SOUND_EVENT,
      Registries.ARMOR_MATERIAL, Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.CREATIVE_MODE_TAB);
  private static Host loaded;
  public final IEventBus modBus = BusBuilder.builder().build();
  public final ModContainer container = new ModContainer();
  public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
  public String modId;
  // Loads the mod once per JVM, as the game does.
  public static synchronized Host load() {
    if (loaded != null) return loaded;
    try {
      Host host = loaded = new Host();
      Path root = Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      List<Class<?>> classes = new ArrayList<>();
      for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
        classes.add(Class.forName(root.relativize(file).toString().replaceAll("[/\\\\]", ".").replace(".class", ""), false, Host.class.getClassLoader()));
      }
      Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
      host.modId = modClass.getAnnotation(Mod.class).value();
      modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(host.modBus, host.container);
      for (Class<?> c : classes) {
        EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
        // The stand-in runs as a client with its own server, so client classes are registered too.
        if (subscriber != null && c.getName().startsWith(modClass.getPackageName()) && List.of("", host.modId).contains(subscriber.modid())
            && List.of(subscriber.value()).contains(Dist.CLIENT)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? host.modBus : NeoForge.EVENT_BUS).register(c);
      }
      // Posts RegisterEvent only for these six registries, where the game posts one for every
      // registry.
      REGISTRY_ORDER.forEach(key -> host.modBus.post(new RegisterEvent(key)));
      EntityRendererProvider.Context context = new EntityRendererProvider.Context(new BlockRenderDispatcher());
      host.modBus.post(new EntityRenderersEvent.RegisterRenderers()).providers.forEach((type, provider) -> host.renderers.put(type, provider.create(context)));
      // Only the wolf's vanilla renderer is made, where the game builds one for every vanilla
      // entity type.
      host.renderers.put(EntityType.WOLF, new WolfRenderer(context));
      host.modBus.post(new EntityRenderersEvent.AddLayers(host.renderers));
      return host;
    } catch (Exception e) {
      throw new IllegalStateException("The mod failed to load", e);
    }
  }
  public void runData(Path output) { DataGenerator generator = new DataGenerator(output); modBus.post(new GatherDataEvent(generator)); generator.run(); }
  // A server holding a few of vanilla's recipes, as data: crafting "id:grid" (result: the item of that id), smelting "id:input".
  public static MinecraftServer createServer() {
    MinecraftServer server = new MinecraftServer();
    Map<Character, Ingredient> key = Map.of('D', Ingredient.of(Items.DIAMOND), 'S', Ingredient.of(Items.STICK), 'I', Ingredient.of(Items.IRON_INGOT),
        'F', Ingredient.of(Items.FLINT), 'C', Ingredient.of(Items.COBBLESTONE), 'G', Ingredient.of(Items.GUNPOWDER), 'A', Ingredient.of(Items.SAND));
    List<RecipeHolder<?>> recipes = new ArrayList<>();
    for (String r : List.of("diamond_sword: D  D  S ", "diamond_block:DDDDDDDDD", "flint_and_steel:I  F", "stone_sword: C  C  S ", "stone_pickaxe:CCC S  S ",
        "stone_axe:CC CS  S ", "stone_shovel: C  S  S ", "stone_hoe:CC  S  S ", "tnt:GAGAGAGAG", "iron_pickaxe:III S  S ")) {
      recipes.add(new RecipeHolder<>(id(r), new ShapedRecipe(key, r.split(":")[1], new ItemStack(item(r)))));
    }
    for (String r : List.of("glass:sand", "stone:cobblestone", "terracotta:clay", "smooth_stone:stone", "iron_ingot_from_smelting_iron_ore:iron_ore")) {
      recipes.add(new RecipeHolder<>(id(r), new SmeltingRecipe(Ingredient.of(item(r.split(":")[1])), new ItemStack(item(r.split("_from")[0])))));
    }
    server.getRecipeManager().replaceRecipes(recipes);
    return server;
  }
  private static ResourceLocation id(String recipe) { return ResourceLocation.withDefaultNamespace(recipe.split(":")[0]); }
  private static Item item(String id) { return Registry.byKey(Registries.ITEM).get(id(id)); }
  public static void start(MinecraftServer server) { NeoForge.EVENT_BUS.post(new ServerStartedEvent(server)); }
  public static void tick(Level level, int ticks) {
    for (int i = 0; i < ticks; i++) {
      level.tick(() -> true);
      level.getServer().runAllTasks();
    }
  }
  public static InteractionResult useItemOn(Player player, InteractionHand hand, BlockPos pos) {
    PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos));
    BlockHitResult hit = new BlockHitResult(pos.getCenter(), Direction.UP, pos, false);
    BlockState state = player.level().getBlockState(pos);
    InteractionResult result = event.isCanceled() ? event.getCancellationResult() : state.useItemOn(player.getItemInHand(hand), player.level(), player, hand, hit).result();
    // Never goes on to the held item's own useOn, which the game tries when the block does not
    // take the click.
    if (!event.isCanceled() && result == InteractionResult.PASS) result = state.useWithoutItem(player.level(), player, hit);
    player.level().getServer().runAllTasks();
    return result;
  }
  public static InteractionResult interact(Player player, InteractionHand hand, Entity target) {
    PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
    // When not cancelled, runs no entity or item interaction and gives PASS, where the game goes
    // on to the entity and the held item.
    return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
  }
  /**
   * Posts no event and ignores any block, unlike the game, which posts a right-click-item event
   * first.
   */
  public static InteractionResult pressUse(Player player, InteractionHand hand) { return player.getItemInHand(hand).getItem().use(player.level(), player, hand).getResult(); }
  public static boolean breakBlock(Player player, BlockPos pos) {
    boolean broken = !NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.level(), pos, player.level().getBlockState(pos), player)).isCanceled()
        && player.level().destroyBlock(pos, true);
    player.level().getServer().runAllTasks();
    return broken;
  }
  public static List<Component> tooltip(ItemStack stack) {
    List<Component> lines = new ArrayList<>(List.of(Component.translatable(stack.getItem().getDescriptionId())));
    if (stack.getItem() instanceof ArmorItem armor) {
      // Only the name and armor defense lines are built; the game's tooltip can hold more lines.
      String slot = Map.of("HEAD", "Head", "CHEST", "Body", "LEGS", "Legs", "FEET", "Feet").get(armor.getEquipmentSlot().name());
      for (String line : List.of("", "When on " + slot + ":", "+" + armor.getDefense() + " Armor")) lines.add(Component.literal(line));
    }
    return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines)).getToolTip();
  }
  /**
   * Posts an empty table, where the game posts the table it read from data.
   */
  public static LootTable loadLootTable(ResourceLocation id) { return NeoForge.EVENT_BUS.post(new LootTableLoadEvent(id, new LootTable())).getTable(); }
  // With "data <folder>", runs data generation instead.
  public static void main(String[] args) {
    Host host = load();
    if (args.length == 2) { host.runData(Path.of(args[1])); return; }
    for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
      System.out.println(key.location() + ": " + Registry.byKey(key.location()).keySet().stream().filter(id -> id.getNamespace().equals(host.modId)).toList());
    }
    host.container.configs.forEach(config -> System.out.println("config: " + config.getType()));
    MinecraftServer server = createServer();
    System.out.println("recipes before the server started: " + server.getRecipeManager().getRecipes().size());
    start(server);
    System.out.println("recipes after: " + server.getRecipeManager().getRecipes().size());
  }
}
