// Minecraft 1.20.1 stand-in: World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.of(new java.util.Random());
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_1799> droppedStacks = new ArrayList<>();
    public long time;
    // Particles, sounds and explosions only count here: nothing renders or breaks on the stand-in
    public int particles;
    public int sounds;
    public int explosions;
    private final class_8109 damageSources = new class_8109();
    private final class_1863 recipeManager = new class_1863();
    private final class_5455 registryManager = new class_5455() {
    };

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_1863 method_8433() {
        return recipeManager;
    }

    public long method_8510() {
        return time;
    }

    public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 explosionSourceType) {
        explosions++;
        return new class_1927();
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds++;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public boolean method_8649(class_1297 entity) {
        // Adds any entity and returns true, with none of the checks the game's spawnEntity makes
        // before it accepts one.
        return entities.add(entity);
    }

    public enum class_7867 {
        field_40888
    }
}
