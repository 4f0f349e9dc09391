/*
 * Checks the mod's hooks on breaking blocks and on the end of each server tick. breakBlock calls
 * the block's own break handling and then fires PlayerBlockBreakEvents.AFTER, so hooks on either
 * path run. Experience is read back as the sum of the orbs the world now holds, and drops are read
 * from world.droppedStacks, which dropped clears after reading. The tick test puts a class_3222
 * into the server's player list, fires END_SERVER_TICK once, and reads the player's effects.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric;

import static com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.Host.stack;
import static com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantments.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3861;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MiningTest {
    private final class_3218 world = new class_3218();
    /**
     * Two plain items, linked only by the class_3861 recipe that the auto-smelt test adds.
     */
    private final class_1792 rawIron = new class_1792();
    private final class_1792 ironIngot = new class_1792();

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    private class_1657 miner(class_1799 tool) {
        class_1657 player = new class_1657(world);
        player.setStackInHand(class_1268.field_5808, tool);
        return player;
    }

    /** Breaks a block as the game does: its afterBreak, then Fabric's after-break event. */
    private void breakBlock(class_1657 player, class_2248 block) {
        class_2338 pos = new class_2338(1, 12, 3);
        class_2680 state = new class_2680(block);
        // The tool passed to the block is the stack method_6047 returns, the one just put in the
        // main hand.
        block.method_9556(world, player, pos, state, null, player.method_6047());
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, null);
    }

    private int experience() {
        // Every entity these tests spawn is cast to class_1303 and its amount summed.
        return world.entities.stream().mapToInt(orb -> ((class_1303) orb).amount).sum();
    }

    @Test
    void breakingBlocksGivesExperienceAndAir() {
        class_1657 player = miner(stack(new class_1766(), EXPERIENCE_BOOST, 2, AQUA_OXYGEN, 1));
        // A plain block gives no experience, even with EXPERIENCE_BOOST 2.
        breakBlock(player, new class_2248());
        assertEquals(0, experience());
        breakBlock(player, class_2246.field_10212);
        assertTrue(experience() >= 2 && experience() <= 4);

        player.submergedInWater = true;
        // Air starts at 100 under water; one break ends at 145, so AQUA_OXYGEN 1 adds 45.
        player.method_5855(100);
        breakBlock(player, new class_2248());
        assertEquals(145, player.method_5669());
        // From 290 one break ends at 300, not 335, so the gain stops at 300.
        player.method_5855(290);
        breakBlock(player, new class_2248());
        assertEquals(300, player.method_5669());
    }

    @Test
    void autoSmeltReplacesTheDropsWithTheirSmeltedForm() {
        // The recipe turns one rawIron into 2 ironIngot, so the 3 dropped become 6.
        world.method_8433().smelting.add(new class_3861(rawIron, new class_1799(ironIngot, 2)));
        class_2248 ore = new class_2248();
        ore.drop = new class_1799(rawIron, 3);
        class_1657 player = miner(stack(new class_1766(), AUTO_SMELT, 1));
        breakBlock(player, ore);
        assertEquals(List.of("6 " + ironIngot), dropped());
        // Replacing the drops still records the stat for the ore once and adds 0.005 exhaustion.
        assertEquals(1, player.stats.get(class_3468.field_15427.method_14956(ore)));
        assertEquals(0.005F, player.method_7344().exhaustion);

        // With silk touch also on the tool, the 3 rawIron drop unsmelted; a block whose drop has
        // no recipe drops its item unchanged.
        breakBlock(miner(stack(new class_1766(), AUTO_SMELT, 1, class_1893.field_9099, 1)), ore);
        class_2248 stone = new class_2248();
        stone.drop = new class_1799(new class_1792());
        breakBlock(player, stone);
        assertEquals(List.of("3 " + rawIron, "1 " + stone.drop.method_7909()), dropped());
    }

    private List<String> dropped() {
        List<String> drops = world.droppedStacks.stream().map(stack -> stack.method_7947() + " " + stack.method_7909()).toList();
        world.droppedStacks.clear();
        return drops;
    }

    @Test
    void equipmentGivesItsEffectsEachTick() {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(world);
        // The tick event receives only the server, so the player is put in its player list for the
        // hook to find.
        server.method_3760().method_14571().add(player);
        player.setStackInHand(class_1268.field_5808, stack(new class_1766(), HASTE_ENCHANT, 2));
        // Index 3 of field_7548 receives a class_1738 for slot field_6169, the kind GILLS accepts
        // in ItemsTest.
        player.method_31548().field_7548.set(3, stack(new class_1738(class_1304.field_6169), NIGHT_VISION, 1, GILLS, 1));
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        // HASTE_ENCHANT level 2 gives amplifier 1.
        assertEquals(1, player.effects.get(class_1294.field_5917).amplifier());
        assertTrue(player.effects.containsKey(class_1294.field_5925) && player.effects.containsKey(class_1294.field_5923));

        player.effects.clear();
        // The same enchantments on swords, in the hand and at index 3, give no effects at all.
        player.setStackInHand(class_1268.field_5808, stack(new class_1829(), HASTE_ENCHANT, 2));
        player.method_31548().field_7548.set(3, stack(new class_1829(), NIGHT_VISION, 1, GILLS, 1));
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        assertTrue(player.effects.isEmpty());
    }
}
