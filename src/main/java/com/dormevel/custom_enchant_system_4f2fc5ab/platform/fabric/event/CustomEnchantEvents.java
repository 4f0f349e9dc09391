/*
 * Applies custom enchantment effects from Fabric server events and offers static helpers for drops
 * and damage. register() wires an attack callback, an after-break callback and an
 * end-of-server-tick loop. Each handler reads levels through CustomEnchantLogic.activeLevel and
 * applies effects. Most effects are gated by the shared COOLDOWNS map, keyed by player UUID plus
 * an effect name and compared against the world time. The public helpers dropAutoSmeltedStacks,
 * afterLivingDamage and adjustIncomingDamage work on their own, and applyingBonusDamage makes
 * afterLivingDamage ignore damage dealt inside applyBonusDamage.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.event;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantLogic;
import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3956;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public final class CustomEnchantEvents {
    /**
     * Maps "uuid:key" to the world time at which that effect may next fire. Entries are only added
     * or overwritten, never removed, and a missing key reads as 0.
     */
    private static final Map<String, Long> COOLDOWNS = new HashMap<>();
    // Set while bonus damage is dealt so the damage hooks don't react to it again
    private static boolean applyingBonusDamage = false;

    private CustomEnchantEvents(){}

    /**
     * Each call adds the three callbacks again, so calling it twice would run every effect twice
     * per event.
     */
    public static void register(){
        AttackEntityCallback.EVENT.register(CustomEnchantEvents::onAttack);
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> afterBreak(world, player, pos, state, blockEntity));
        // At the end of each server tick, tickPlayer runs for every player in the list returned by
        // method_3760().method_14571().
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                tickPlayer(player);
            }
        });
    }

    /**
     * Every path returns class_1269.field_5811, the same value as the early exits. The effects
     * below are side effects and never change what the callback returns.
     */
    private static class_1269 onAttack(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 hitResult){
        // Only the server side and the main hand are handled.
        if(world.field_9236 || hand != class_1268.field_5808){
            return class_1269.field_5811;
        }
        // Both casts are needed below: serverWorld for method_8649, method_14199 and method_8396,
        // and target for the damage and effect calls.
        if(!(world instanceof class_3218 serverWorld) || !(entity instanceof class_1309 target)){
            return class_1269.field_5811;
        }
        class_1799 weapon = player.method_6047();
        // This one time value drives every cooldown check and roll in this attack.
        long now = world.method_8510();

        int thunder = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.THUNDER_STRIKE);
        if(thunder > 0 && ready(player.method_5667(), "thunder", now, 70)){
            // method_5883 may return null. Then only the spawn is skipped, and the damage, fire
            // and effect below still apply.
            class_1538 lightning = class_1299.field_6112.method_5883(serverWorld);
            if(lightning != null){
                lightning.method_29495(target.method_19538());
                serverWorld.method_8649(lightning);
            }
            // At level 3 this deals 8 damage and sets the target on fire for 5 seconds. Level 3 and
            // above also makes the explosion below. The cooldown is 70 ticks.
            target.method_5643(world.method_48963().method_48809(), 2.0F + (thunder * 2.0F));
            target.method_5639(2 + thunder);
            // Duration is 35 + 20 per level, so level 2 gives 75 ticks at amplifier 0.
            target.method_6092(new class_1293(class_1294.field_5919, 35 + (thunder * 20), 0));
            if(thunder >= 3){
                world.method_8537(player, target.method_23317(), target.method_23318(), target.method_23321(), 1.2F, false, class_1937.class_7867.field_40888);
            }
        }

        // Pushes the target along the player-to-target offset, with an 18-tick cooldown.
        int force = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.FORCE_FIELD);
        if(force > 0 && ready(player.method_5667(), "force", now, 18)){
            class_243 away = target.method_19538().method_1020(player.method_19538());
            // The push runs only when method_1027() of the offset exceeds 0.0001. Otherwise the
            // target is left where it is.
            if(away.method_1027() > 0.0001){
                // The horizontal scale is 0.7 + 0.35 per level and the vertical value is 0.25 +
                // 0.08 per level. At level 2 that gives 1.4 and 0.41.
                class_243 push = away.method_1029().method_1021(0.7 + (force * 0.35));
                target.method_5762(push.field_1352, 0.25 + (force * 0.08), push.field_1350);
                target.field_6037 = true;
            }
        }

        int dazzle = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.DAZZLE);
        if(dazzle > 0 && ready(player.method_5667(), "dazzle", now, 55)){
            // The particle count is 18 + 8 per level, so 34 at level 2. The effect lasts 50 + 20
            // per level ticks, with amplifier level − 1 floored at 0.
            serverWorld.method_14199(class_2398.field_11251, target.method_23317(), target.method_23323(0.55), target.method_23321(), 18 + (dazzle * 8), 0.35, 0.45, 0.35, 0.02);
            serverWorld.method_8396(null, target.method_24515(), class_3417.field_14958, class_3419.field_15248, 0.45F, 1.4F);
            target.method_6092(new class_1293(class_1294.field_5909, 50 + (dazzle * 20), Math.max(0, dazzle - 1)));
        }

        int berserk = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.BERSERK);
        // Both effects go to the attacker, not the target. Level 1 gives 95 ticks at amplifier 0,
        // then 70 ticks at amplifier 0, on a 90-tick cooldown.
        if(berserk > 0 && ready(player.method_5667(), "berserk", now, 90)){
            player.method_6092(new class_1293(class_1294.field_5910, 70 + (berserk * 25), Math.max(0, berserk - 1)));
            player.method_6092(new class_1293(class_1294.field_5901, 50 + (berserk * 20), 0));
        }

        int flurry = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.FLURRY);
        // proc rolls 75% and starts the 40-tick cooldown only when the roll succeeds.
        if(flurry > 0 && proc(player, "flurry", now, 40, 0.75F)){
            // The index is clamped to 3, so levels above 3 reuse 100 ticks. Index 0 is never read
            // because flurry > 0 here.
            int[] durations = new int[]{0, 60, 80, 100};
            player.method_6092(new class_1293(class_1294.field_5917, durations[Math.min(flurry, 3)], Math.max(0, flurry - 1)));
        }

        int famine = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.FAMINE);
        if(famine > 0 && proc(player, "famine", now, 160, 0.22F)){
            // The level is clamped to 4. Level 1 gives 80 ticks at amplifier 0, level 2 gives 80
            // at amplifier 1, and level 4 or more gives 120 at amplifier 1.
            int[] durations = new int[]{0, 80, 80, 100, 120};
            int[] amplifiers = new int[]{0, 0, 1, 1, 1};
            int level = Math.min(famine, 4);
            target.method_6092(new class_1293(class_1294.field_5903, durations[level], amplifiers[level]));
        }

        int gluttony = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.GLUTTONY);
        if(gluttony > 0 && proc(player, "gluttony", now, 40, 0.26F)){
            // Levels above 4 take the default branch, the same as level 4. Each branch hands its
            // bounds to randomBetween, e.g. 2 and 4 at level 3.
            int food = switch (Math.min(gluttony, 4)) {
                case 1 -> randomBetween(player, 1, 2);
                case 2 -> randomBetween(player, 1, 3);
                case 3 -> randomBetween(player, 2, 4);
                default -> randomBetween(player, 1, 4);
            };
            player.method_7344().method_7585(food, 0.2F);
        }

        return class_1269.field_5811;
    }

    /**
     * The tool is the main-hand stack read after the break, and both bonuses below work from it.
     */
    private static void afterBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity){
        if(world.field_9236 || !(world instanceof class_3218 serverWorld)){
            return;
        }
        class_1799 tool = player.method_6047();
        int experience = CustomEnchantLogic.activeLevel(tool, CustomEnchantments.EXPERIENCE_BOOST);
        if(experience > 0 && isOreLike(state)){
            // The amount is the level plus method_43048(level + 1). At level 3 the call is
            // method_43048(4), added to 3. It is given only for blocks that isOreLike accepts.
            class_1303.method_31493(serverWorld, class_243.method_24953(pos), experience + serverWorld.field_9229.method_43048(experience + 1));
        }

        int oxygen = CustomEnchantLogic.activeLevel(tool, CustomEnchantments.AQUA_OXYGEN);
        if(oxygen > 0 && player.method_5869()){
            // Adds 25 + 20 per level to method_5669(), capped at method_5748(). Level 2 adds 65.
            // This only happens when method_5869() is true.
            player.method_5855(Math.min(player.method_5748(), player.method_5669() + 25 + (oxygen * 20)));
        }
    }

    /**
     * Returns false and drops nothing when auto smelt is absent, silk touch is present, or no drop
     * has a smelting result. Returns true only after dropping the whole output list.
     */
    public static boolean dropAutoSmeltedStacks(class_3218 serverWorld, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool){
        if(CustomEnchantLogic.activeLevel(tool, CustomEnchantments.AUTO_SMELT) <= 0 || hasSilkTouch(tool)){
            return false;
        }
        boolean smeltedAny = false;
        // Drops without a recipe are kept in their original order, so they still drop next to the
        // smelted ones.
        List<class_1799> output = new ArrayList<>();
        for(class_1799 drop : class_2248.method_9609(state, serverWorld, pos, blockEntity, player, tool)){
            Optional<class_1799> smelted = smelt(drop, serverWorld);
            if(smelted.isPresent()){
                output.add(smelted.get());
                smeltedAny = true;
            }
            else{
                output.add(drop);
            }
        }
        if(!smeltedAny){
            return false;
        }
        for(class_1799 stack : output){
            class_2248.method_9577(serverWorld, pos, stack);
        }
        // This is reached only when stacks were dropped here, and it uses the same tool.
        state.method_26180(serverWorld, pos, tool, true);
        return true;
    }

    /**
     * Returns early while applyingBonusDamage is set, on the client side, for amounts of 0 or
     * less, and when method_5529() is not a player.
     */
    public static void afterLivingDamage(class_1309 target, class_1282 source, float amount){
        if(applyingBonusDamage || target.method_37908().field_9236 || amount <= 0.0F){
            return;
        }
        if(!(source.method_5529() instanceof class_1657 player)){
            return;
        }
        class_1297 directSource = source.method_5526();
        // A melee hit means the direct source is the player entity itself. A class_1665 direct
        // source takes the projectile branch instead.
        boolean directMelee = directSource == player;
        long now = target.method_37908().method_8510();

        if(directMelee){
            class_1799 weapon = player.method_6047();
            // Devour is tried only when the target is dead or at 0 health or less once this damage
            // has landed.
            if(target.method_29504() || target.method_6032() <= 0.0F){
                applyDevour(player, weapon);
            }
        }

        // Projectile effects use whatever findRangedWeapon returns at hit time. An empty result
        // skips both effects.
        if(directSource instanceof class_1665){
            class_1799 rangedWeapon = findRangedWeapon(player);
            if(!rangedWeapon.method_7960()){
                int withering = CustomEnchantLogic.activeLevel(rangedWeapon, CustomEnchantments.WITHERING);
                // The chance is 30% at level 5 or above and 21% below that, with a 60-tick
                // cooldown that starts only on success.
                if(withering > 0 && proc(player, "withering", now, 60, withering >= 5 ? 0.30F : 0.21F)){
                    // The level is clamped to 5. The amplifier is 0 at level 1 and 1 otherwise, so
                    // level 3 gives 80 ticks at amplifier 1.
                    int[] durations = new int[]{0, 60, 60, 80, 100, 100};
                    int level = Math.min(withering, 5);
                    target.method_6092(new class_1293(class_1294.field_5920, durations[level], level == 1 ? 0 : 1));
                }

                int poison = CustomEnchantLogic.activeLevel(rangedWeapon, CustomEnchantments.POISON_TEMPER);
                // 35% chance and a 40-tick cooldown. The level is clamped to 3, so level 1 gives
                // 60 ticks at amplifier 0 and level 3 gives 80 ticks at amplifier 1.
                if(poison > 0 && proc(player, "poison_temper", now, 40, 0.35F)){
                    int[] durations = new int[]{0, 60, 60, 80};
                    int level = Math.min(poison, 3);
                    target.method_6092(new class_1293(class_1294.field_5899, durations[level], level == 1 ? 0 : 1));
                }
            }
        }
    }

    /**
     * Returns the amount unchanged unless a player caused it on the server side. Melee hits and
     * class_1665 hits each scale it through applyScaledBonusDamage.
     */
    public static float adjustIncomingDamage(class_1309 target, class_1282 source, float amount){
        if(target.method_37908().field_9236 || amount <= 0.0F){
            return amount;
        }
        if(!(source.method_5529() instanceof class_1657 player)){
            return amount;
        }

        class_1297 directSource = source.method_5526();
        long now = target.method_37908().method_8510();
        float adjusted = amount;

        if(directSource == player){
            // Melee bonuses multiply one after another. For example, 6 damage with zombie bane 2
            // becomes 12. Hunter counts only when the weapon is a trident.
            adjusted = applyMeleeBonusDamage(player, target, player.method_6047(), now, adjusted);
        }
        else if(directSource instanceof class_1665){
            class_1799 rangedWeapon = findRangedWeapon(player);
            int spiritHunter = CustomEnchantLogic.activeLevel(rangedWeapon, CustomEnchantments.SPIRIT_HUNTER);
            // The bonus is capped at level 4, so the factor runs from 1.5 at level 1 to 3.0 at
            // level 4 and above.
            if(spiritHunter > 0 && isRangedWeapon(rangedWeapon) && target instanceof class_1588){
                adjusted = applyScaledBonusDamage(adjusted, spiritHunter, 4);
            }
        }
        return adjusted;
    }

    private static float applyMeleeBonusDamage(class_1657 player, class_1309 target, class_1799 weapon, long now, float amount){
        float adjusted = amount;

        int zombieBane = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.ZOMBIE_BANE);
        // Because && short-circuits, proc rolls and starts a cooldown only after the item, level
        // and entity-type checks pass. A hit on any other mob uses up no roll.
        if(zombieBane > 0 && isMeleeWeapon(weapon) && isZombieLike(target) && proc(player, "zombie_bane", now, 20, 0.80F)){
            adjusted = applyScaledBonusDamage(adjusted, zombieBane, 5);
        }

        int skeletonBane = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.SKELETON_BANE);
        if(skeletonBane > 0 && isMeleeWeapon(weapon) && isSkeletonLike(target) && proc(player, "skeleton_bane", now, 20, 0.75F)){
            adjusted = applyScaledBonusDamage(adjusted, skeletonBane, 5);
        }

        int hunter = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.HUNTER);
        // Unlike the banes, this bonus has no roll and no cooldown, so it applies on every
        // qualifying hit.
        if(hunter > 0 && weapon.method_7909() instanceof class_1835 && target instanceof class_1588){
            adjusted = applyScaledBonusDamage(adjusted, hunter, 4);
        }

        return adjusted;
    }

    /**
     * Runs every tick and reapplies short effects of 45, 260 and 80 ticks. Each effect runs out
     * soon after the item stops qualifying.
     */
    private static void tickPlayer(class_3222 player){
        class_1799 mainHand = player.method_6047();
        int haste = CustomEnchantLogic.activeLevel(mainHand, CustomEnchantments.HASTE_ENCHANT);
        if(haste > 0){
            player.method_6092(new class_1293(class_1294.field_5917, 45, Math.max(0, haste - 1), true, false, true));
        }

        // Index 3 of field_7548 is the only stack checked for both of the enchantments below.
        class_1799 helmet = player.method_31548().field_7548.get(3);
        if(CustomEnchantLogic.activeLevel(helmet, CustomEnchantments.NIGHT_VISION) > 0){
            player.method_6092(new class_1293(class_1294.field_5925, 260, 0, true, false, true));
        }
        if(CustomEnchantLogic.activeLevel(helmet, CustomEnchantments.GILLS) > 0){
            player.method_6092(new class_1293(class_1294.field_5923, 80, 0, true, false, true));
        }
    }

    /**
     * Looks up a class_3956.field_17546 recipe for the single input stack. It returns an empty
     * Optional when no recipe matches.
     */
    private static Optional<class_1799> smelt(class_1799 input, class_3218 world){
        return world.method_8433()
            .method_8132(class_3956.field_17546, new class_1277(input), world)
            .map(recipe -> recipe.method_8110(world.method_30349()))
            .map(stack -> {
                class_1799 copy = stack.method_7972();
                // Multiplies the result count by the input count, treating a result count below 1
                // as 1. Three input items with a 1-item result give 3.
                copy.method_7939(input.method_7947() * Math.max(1, copy.method_7947()));
                return copy;
            });
    }

    private static boolean hasSilkTouch(class_1799 stack){
        // True when method_8225 reports a level above 0 for class_1893.field_9099 on this stack.
        return class_1890.method_8225(class_1893.field_9099, stack) > 0;
    }

    /**
     * Matches 19 block constants by identity. Any other block earns no experience bonus.
     */
    private static boolean isOreLike(class_2680 state){
        return state.method_27852(class_2246.field_10418) || state.method_27852(class_2246.field_29219)
            || state.method_27852(class_2246.field_27120) || state.method_27852(class_2246.field_29221)
            || state.method_27852(class_2246.field_10212) || state.method_27852(class_2246.field_29027)
            || state.method_27852(class_2246.field_10571) || state.method_27852(class_2246.field_29026)
            || state.method_27852(class_2246.field_10080) || state.method_27852(class_2246.field_29030)
            || state.method_27852(class_2246.field_10090) || state.method_27852(class_2246.field_29028)
            || state.method_27852(class_2246.field_10442) || state.method_27852(class_2246.field_29029)
            || state.method_27852(class_2246.field_10013) || state.method_27852(class_2246.field_29220)
            || state.method_27852(class_2246.field_23077) || state.method_27852(class_2246.field_10213)
            || state.method_27852(class_2246.field_22109);
    }

    /**
     * Compares the entity type by identity against five constants, so any other type fails.
     */
    private static boolean isZombieLike(class_1309 target){
        class_1299<?> type = target.method_5864();
        return type == class_1299.field_6051 || type == class_1299.field_6071 || type == class_1299.field_6123
            || type == class_1299.field_6054 || type == class_1299.field_6050;
    }

    private static boolean isSkeletonLike(class_1309 target){
        class_1299<?> type = target.method_5864();
        return type == class_1299.field_6137 || type == class_1299.field_6098 || type == class_1299.field_6076;
    }

    /**
     * Adds 50% per level up to maxLevel, and levels over the cap count as the cap. Level 3 with
     * cap 5 turns 6 into 6 × 2.5 = 15.
     */
    private static float applyScaledBonusDamage(float amount, int level, int maxLevel){
        int clamped = Math.min(level, maxLevel);
        float multiplier = 0.50F * clamped;
        return amount * (1.0F + multiplier);
    }

    private static void applyBonusDamage(class_1309 target, class_1657 player, float amount){
        if(amount <= 0.0F || target.method_29504()){
            return;
        }
        // The flag wraps the nested damage call so afterLivingDamage returns early for it. finally
        // clears the flag even if the call throws.
        applyingBonusDamage = true;
        try{
            target.field_6008 = 0;
            target.method_5643(player.method_48923().method_48802(player), amount);
        }
        finally{
            applyingBonusDamage = false;
        }
    }

    /**
     * The main hand is checked before the off hand. When neither holds a matching item, the result
     * is the empty stack.
     */
    private static class_1799 findRangedWeapon(class_1657 player){
        class_1799 main = player.method_6047();
        if(main.method_7909() instanceof class_1764 || main.method_7909() instanceof class_1753){
            return main;
        }
        class_1799 off = player.method_6079();
        if(off.method_7909() instanceof class_1764 || off.method_7909() instanceof class_1753){
            return off;
        }
        return class_1799.field_8037;
    }

    private static boolean isMeleeWeapon(class_1799 stack){
        return stack.method_7909() instanceof class_1829 || stack.method_7909() instanceof class_1743;
    }

    private static boolean isRangedWeapon(class_1799 stack){
        return stack.method_7909() instanceof class_1764 || stack.method_7909() instanceof class_1753;
    }

    /**
     * The level is clamped to 3, giving chances of 20%, 50% and 75%. Food is 1 at level 1 and 2 at
     * higher levels, with no cooldown.
     */
    private static void applyDevour(class_1657 player, class_1799 weapon){
        int devour = CustomEnchantLogic.activeLevel(weapon, CustomEnchantments.DEVOUR);
        if(devour <= 0){
            return;
        }
        float chance = switch (Math.min(devour, 3)) {
            case 1 -> 0.20F;
            case 2 -> 0.50F;
            default -> 0.75F;
        };
        // The roll succeeds when method_43057() is at most the chance, since the test uses <=.
        if(player.method_6051().method_43057() <= chance){
            player.method_7344().method_7585(devour == 1 ? 1 : 2, 0.2F);
        }
    }

    /**
     * Passes once now reaches the stored time, then stores now + ticks. A 70-tick cooldown used at
     * time 1000 blocks the effect until time 1070.
     */
    private static boolean ready(UUID player, String key, long now, long ticks){
        // The key joins the UUID and the effect name, so each player and effect pair has its own
        // cooldown.
        String id = player + ":" + key;
        long next = COOLDOWNS.getOrDefault(id, 0L);
        if(now < next){
            return false;
        }
        COOLDOWNS.put(id, now + ticks);
        return true;
    }

    // Like ready(), but also rolls a chance; the cooldown only starts on success
    private static boolean proc(class_1657 player, String key, long now, long ticks, float chance){
        String id = player.method_5667() + ":" + key;
        long next = COOLDOWNS.getOrDefault(id, 0L);
        // A failed roll leaves the cooldown untouched, so the next hit rolls again. During a
        // cooldown no roll happens, because || short-circuits.
        if(now < next || player.method_6051().method_43057() > chance){
            return false;
        }
        // A ticks value of 0 or less lets the effect pass without starting any cooldown.
        if(ticks > 0){
            COOLDOWNS.put(id, now + ticks);
        }
        return true;
    }

    /**
     * Adds method_43048(max − min + 1) to min. For bounds 1 and 4 the call is method_43048(4).
     */
    private static int randomBetween(class_1657 player, int min, int max){
        return min + player.method_6051().method_43048((max - min) + 1);
    }
}
