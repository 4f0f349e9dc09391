// Minecraft 1.20.1 stand-in: BlockState.
package net.minecraft;

public class class_2680 {
    final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    /**
     * Any block with experience drops it here; the game leaves this to each block.
     */
    public void method_26180(class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        if (dropExperience && block.experience > 0 && class_1890.method_8225(class_1893.field_9099, tool) == 0) {
            class_1303.method_31493(world, class_243.method_24953(pos), block.experience);
        }
    }
}
