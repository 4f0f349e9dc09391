/*
 * Drives the mod's combat hooks through the stubbed world: melee attacks go through the
 * AttackEntityCallback.EVENT invoker, and damage goes through the target's method_5643, with
 * sources built from the world's damage sources or from an arrow owned by the player. Each player
 * holds the enchanted item in the main hand and carries a Host.rolls random, so every chance roll
 * returns the given value and chance effects have a fixed outcome. JUnit creates a new instance
 * per test method, so each test gets its own world, but within a test later checks see what
 * earlier calls left behind. Cooldowns are measured against world.time.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric;

import static com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.Host.rolls;
import static com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.Host.stack;
import static com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantments.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CombatTest {
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    private class_1657 player(class_1799 mainHand, float roll) {
        class_1657 player = new class_1657(world);
        player.setStackInHand(class_1268.field_5808, mainHand);
        // Replacing the random makes the mod's chance rolls see the fixed value.
        player.random = rolls(roll);
        return player;
    }

    private class_1588 zombie() {
        return class_1299.field_6051.method_5883(world);
    }

    private static void attack(class_1657 player, class_1937 world, class_1268 hand, class_1309 target) {
        // The hit result is null and the invoker's answer is dropped, so the tests judge only the
        // effects left on the player, the target and the world.
        AttackEntityCallback.EVENT.invoker().interact(player, world, hand, target, null);
    }

    private void hit(class_1657 player, class_1309 target, float amount) {
        // Goes through the target's damage method, not the attack event, so only hooks on damage
        // see this hit, with the player as its source.
        target.method_5643(world.method_48963().method_48802(player), amount);
    }

    private static class_1282 arrowFrom(class_1657 player) {
        // The arrow is the direct source and the player the attacker, so effects that depend on
        // the shooter's held bow can find that bow.
        return new class_1282(new class_1665(player.method_37908()), player);
    }

    @Test
    void thunderStrikeHitsTheTargetOncePerCooldown() {
        class_1657 player = player(stack(new class_1829(), THUNDER_STRIKE, 3), 1.0F);
        class_1588 target = zombie();
        // The target is placed at x = 4, so the method_23317 check below shows the spawned
        // class_1538 lands on it.
        target.method_29495(new class_243(4, 64, 2));
        attack(player, world, class_1268.field_5808, target);
        // The second attack comes at the same world.time, so the cooldown blocks it and only one
        // entity spawns.
        attack(player, world, class_1268.field_5808, target);
        assertEquals(1, world.entities.size());
        assertInstanceOf(class_1538.class, world.entities.get(0));
        assertEquals(4, world.entities.get(0).method_23317());
        // A fresh zombie has 20 health, as the untouched one below shows; the single strike took
        // 8, and the blocked second attack took nothing.
        assertEquals(12.0F, target.method_6032());
        assertEquals(100, target.fireTicks);
        assertEquals(95, target.effects.get(class_1294.field_5919).duration());
        assertEquals(1, world.explosions);
        // Moving time to 70 ends the cooldown, so it lasts no more than 70 ticks, and the third
        // attack spawns a second entity.
        world.time = 70;
        attack(player, world, class_1268.field_5808, target);
        assertEquals(2, world.entities.size());

        class_1588 other = zombie();
        // Neither an anonymous class_1937 built with true in place of the class_3218, nor an
        // off-hand attack in the real world, triggers the strike: the other zombie keeps its full
        // 20 health and has no effects.
        attack(player(stack(new class_1829(), THUNDER_STRIKE, 3), 1.0F), new class_1937(true) {
        }, class_1268.field_5808, other);
        attack(player(stack(new class_1829(), THUNDER_STRIKE, 3), 1.0F), world, class_1268.OFF_HAND, other);
        assertEquals(20.0F, other.method_6032());
        assertTrue(other.effects.isEmpty());
    }

    @Test
    void playerDamageGetsItsBonuses() {
        class_1588 zombie = zombie();
        hit(player(stack(new class_1829(), ZOMBIE_BANE, 2), 0.5F), zombie, 4.0F);
        // ZOMBIE_BANE 2 turns 4 damage into 8.
        assertEquals(12.0F, zombie.method_6032());

        class_1588 hostile = zombie();
        hostile.method_5643(arrowFrom(player(stack(new class_1753(), SPIRIT_HUNTER, 1), 1.0F)), 4.0F);
        // SPIRIT_HUNTER 1 on the shooter's bow turns an arrow's 4 damage into 6.
        assertEquals(14.0F, hostile.method_6032());

        class_1588 struck = zombie();
        // This source is built without any player, and the zombie loses just the 4 dealt.
        struck.method_5643(world.method_48963().method_48809(), 4.0F);
        assertEquals(16.0F, struck.method_6032());
    }

    @Test
    void damageThatGoesThroughTriggersAfterEffects() {
        class_1657 player = player(stack(new class_1829(), DEVOUR, 3), 0.1F);
        player.method_7344().foodLevel = 10;
        class_1588 zombie = zombie();
        zombie.health = 4.0F;
        // 6 damage kills a zombie with 4 health, and the kill adds 2 to the food level.
        hit(player, zombie, 6.0F);
        assertEquals(12, player.method_7344().foodLevel);
        // A dead target refuses the damage, so the kill is not fed on twice
        hit(player, zombie, 6.0F);
        assertEquals(12, player.method_7344().foodLevel);

        class_1588 shot = zombie();
        shot.method_5643(arrowFrom(player(stack(new class_1753(), POISON_TEMPER, 1), 0.1F)), 2.0F);
        // POISON_TEMPER 1 with a roll of 0.1 gives the target 60 ticks at amplifier 0.
        assertEquals(new class_1293(class_1294.field_5899, 60, 0), shot.effects.get(class_1294.field_5899));
    }

    @Test
    void chanceEffectsStartTheirCooldownOnlyWhenTheRollPasses() {
        class_1657 player = player(stack(new class_1829(), FLURRY, 1), 0.9F);
        // 0.9 fails the chance roll, so the attack neither gives the effect nor starts the
        // cooldown, which is why the next attack can still succeed.
        attack(player, world, class_1268.field_5808, zombie());
        assertFalse(player.effects.containsKey(class_1294.field_5917));
        player.random = rolls(0.1F);
        attack(player, world, class_1268.field_5808, zombie());
        // The effect lasts 60 ticks; removing it lets the next check see only what the third
        // attack adds, which the cooldown started by the passed roll blocks.
        assertEquals(60, player.effects.remove(class_1294.field_5917).duration());
        attack(player, world, class_1268.field_5808, zombie());
        assertFalse(player.effects.containsKey(class_1294.field_5917));
    }

    @Test
    void levelsAboveTheTablesAreClamped() {
        // Levels 5 and 6 are above the maxima of 3 and 4 that StartTest finds for FLURRY and
        // FAMINE; the effects expected below come out of the clamped levels.
        class_1657 player = player(stack(new class_1829(), FLURRY, 5, FAMINE, 6), 0.1F);
        class_1588 target = zombie();
        attack(player, world, class_1268.field_5808, target);
        assertEquals(new class_1293(class_1294.field_5917, 100, 4), player.effects.get(class_1294.field_5917));
        assertEquals(new class_1293(class_1294.field_5903, 120, 1), target.effects.get(class_1294.field_5903));

        class_1588 zombie = zombie();
        hit(player(stack(new class_1829(), ZOMBIE_BANE, 7), 0.1F), zombie, 2.0F);
        // ZOMBIE_BANE 7, above its maximum of 5, turns 2 damage into 7.
        assertEquals(13.0F, zombie.method_6032());
    }
}
