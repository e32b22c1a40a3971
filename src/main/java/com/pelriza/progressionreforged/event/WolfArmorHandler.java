/*
 * Handles a carapace armour for wolves. The owner can equip it on an unarmoured tamed wolf, repair
 * it with turtle scutes by a quarter of its maximum durability per scute, and shear it off, which
 * drops it as an item. While it is worn, each positive incoming hit on the wolf is cancelled and
 * turned into durability loss, with vanilla wolf-armour sounds: a crack when 25/50/75% wear is
 * crossed and a break when it wears out. Item and armour changes happen only on the server. The
 * interaction handlers cancel the event with SUCCESS on both sides, so vanilla handling of the
 * same click does not also run.
 */
package com.pelriza.progressionreforged.event;

import com.pelriza.progressionreforged.item.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class WolfArmorHandler {

    /**
     * Each sound is a new variable-range SoundEvent aimed at a vanilla sound id, rather than one
     * looked up from the registry.
     */
    private static final SoundEvent EQUIP = sound("item.armor.equip_wolf");
    private static final SoundEvent UNEQUIP = sound("item.armor.unequip_wolf");
    private static final SoundEvent REPAIR = sound("item.wolf_armor.repair");
    private static final SoundEvent DAMAGE = sound("item.wolf_armor.damage");
    private static final SoundEvent CRACK = sound("item.wolf_armor.crack");
    private static final SoundEvent BREAK = sound("item.wolf_armor.break");

    private static SoundEvent sound(String path) {
        return SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("minecraft", path)
        );
    }

    @SubscribeEvent
    public static void onUse(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof Wolf wolf)) return;

        Player player = event.getEntity();
        ItemStack stack = player.getItemInHand(event.getHand());

        // Wolves that are untamed or owned by someone else fall through untouched, leaving the
        // vanilla interaction in place.
        if (!wolf.isTame() || !wolf.isOwnedBy(player)) return;

        if (stack.is(Items.TURTLE_SCUTE)) {
            repairArmor(event, wolf, player, stack);

        } else if (stack.is(ModItems.CARAPACE_WOLF_ARMOR.get())) {
            equipArmor(event, wolf, player, stack);
        }
    }

    private static void repairArmor(
            PlayerInteractEvent.EntityInteract event,
            Wolf wolf,
            Player player,
            ItemStack stack
    ) {
        ItemStack armor = wolf.getBodyArmorItem();

        // Scutes are only used up on carapace armour that is actually damaged. Otherwise the event
        // is left alone.
        if (!armor.is(ModItems.CARAPACE_WOLF_ARMOR.get()) || armor.getDamageValue() == 0) {
            return;
        }

        if (!player.level().isClientSide) {
            // The repair is a quarter of maximum durability, rounded down. With a maximum of 400
            // it repairs 100; a damage of 60 is clamped to 0 rather than going negative.
            int repair = armor.getMaxDamage() / 4;

            armor.setDamageValue(Math.max(0, armor.getDamageValue() - repair));
            stack.shrink(1);

            wolf.level().playSound(
                    null,
                    wolf.blockPosition(),
                    REPAIR,
                    SoundSource.PLAYERS,
                    1.0f,
                    1.0f
            );
        }

        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    private static void equipArmor(
            PlayerInteractEvent.EntityInteract event,
            Wolf wolf,
            Player player,
            ItemStack stack
    ) {
        // An existing piece of armour is never swapped out. In that case the event is left alone.
        if (!wolf.getBodyArmorItem().isEmpty()) {
            return;
        }

        if (!player.level().isClientSide) {
            // A copy is stored because the player's stack is shrunk on the next line.
            wolf.setBodyArmorItem(stack.copy());
            stack.shrink(1);

            wolf.level().playSound(
                    null,
                    wolf.blockPosition(),
                    EQUIP,
                    SoundSource.PLAYERS,
                    1.0f,
                    1.0f
            );
        }

        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onShear(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof Wolf wolf)) return;

        ItemStack stack = event.getEntity().getItemInHand(event.getHand());

        if (!stack.is(Items.SHEARS)) return;

        ItemStack armor = wolf.getBodyArmorItem();

        if (!armor.is(ModItems.CARAPACE_WOLF_ARMOR.get()) || !wolf.isOwnedBy(event.getEntity())) return;

        if (!event.getEntity().level().isClientSide) {
            wolf.setBodyArmorItem(ItemStack.EMPTY);
            // The armour is dropped at the wolf with its current damage kept, not returned to the
            // player's inventory.
            wolf.spawnAtLocation(armor.copy());

            stack.hurtAndBreak(
                    1,
                    event.getEntity(),
                    event.getEntity().getEquipmentSlotForItem(stack)
            );

            wolf.level().playSound(
                    null,
                    wolf.blockPosition(),
                    UNEQUIP,
                    SoundSource.PLAYERS,
                    1.0f,
                    1.0f
            );
        }

        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onWolfDamage(LivingIncomingDamageEvent event) {
        if (!(event.getEntity() instanceof Wolf wolf)) return;

        ItemStack armor = wolf.getBodyArmorItem();

        if (!armor.is(ModItems.CARAPACE_WOLF_ARMOR.get())) return;

        float damage = event.getAmount();
        // Zero or negative hits are left to run as usual.
        if (damage <= 0) return;

        // The event is cancelled on both sides, so while the armour is worn the wolf loses no
        // health from any source. Only the server applies the wear and the retargeting.
        if (!wolf.level().isClientSide) {
            damageArmor(wolf, armor, damage);

            if (event.getSource().getEntity() instanceof LivingEntity attacker) {
                // Any living attacker other than the owner becomes the wolf's target, including
                // other players.
                if (!(attacker instanceof Player player) || !wolf.isOwnedBy(player)) {
                    wolf.setTarget(attacker);
                }
            }
        }

        event.setCanceled(true);
    }

    private static void damageArmor(Wolf wolf, ItemStack armor, float damage) {
        // Durability loss is rounded up, so 0.5 damage costs 1 point and 5.2 costs 6.
        int durabilityDamage = (int) Math.ceil(damage);

        int oldDamage = armor.getDamageValue();
        int newDamage = oldDamage + durabilityDamage;

        // The ratios only decide the crack sound. With a maximum of 100, going from 20 to 30
        // crosses 0.25 and cracks. A hit that crosses several thresholds still cracks only once.
        float oldRatio = (float) oldDamage / armor.getMaxDamage();
        float newRatio = (float) newDamage / armor.getMaxDamage();

        wolf.level().playSound(
                null,
                wolf.blockPosition(),
                DAMAGE,
                SoundSource.PLAYERS,
                1.0f,
                1.0f
        );

        if (
                oldRatio < 0.25f && newRatio >= 0.25f ||
                oldRatio < 0.50f && newRatio >= 0.50f ||
                oldRatio < 0.75f && newRatio >= 0.75f
        ) {
            wolf.level().playSound(
                    null,
                    wolf.blockPosition(),
                    CRACK,
                    SoundSource.PLAYERS,
                    1.0f,
                    1.0f
            );
        }

        // Reaching or passing full wear removes the armour without dropping it, so worn-out armour
        // is lost.
        if (newDamage >= armor.getMaxDamage()) {
            wolf.setBodyArmorItem(ItemStack.EMPTY);

            wolf.level().playSound(
                    null,
                    wolf.blockPosition(),
                    BREAK,
                    SoundSource.PLAYERS,
                    1.0f,
                    1.0f
            );
        } else {
            armor.setDamageValue(newDamage);
        }
    }
}
