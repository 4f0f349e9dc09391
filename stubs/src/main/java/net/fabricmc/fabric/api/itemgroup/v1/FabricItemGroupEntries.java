// Fabric API stand-in: the entries a creative tab collects.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    public final List<class_1799> stacks = new ArrayList<>();

    @Override
    public void method_45417(class_1799 stack, class_1761.class_7705 visibility) {
        stacks.add(stack);
    }
}
