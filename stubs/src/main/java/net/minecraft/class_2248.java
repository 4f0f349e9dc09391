// Minecraft 1.20.1 stand-in: Block.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 {
    // What the block's loot table gives, and the experience it drops when mined; the host sets both
    public class_1799 drop = class_1799.field_8037;
    public int experience;

    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 stack) {
        List<class_1799> drops = new ArrayList<>();
        if (!state.block.drop.method_7960()) {
            drops.add(state.block.drop.method_7972());
        }
        return drops;
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        world.droppedStacks.add(stack);
    }

    /** The stock afterBreak: counts the block as mined, tires the player and drops the block's drops. */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        player.method_7259(class_3468.field_15427.method_14956(this));
        player.method_7322(0.005F);
        if (world instanceof class_3218 serverWorld) {
            for (class_1799 drop : method_9609(state, serverWorld, pos, blockEntity, player, tool)) {
                method_9577(world, pos, drop);
            }
            state.method_26180(serverWorld, pos, tool, true);
        }
    }
}
