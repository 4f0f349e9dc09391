// Minecraft 1.20.1 stand-in: Random.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    float method_43057();

    /**
     * The game's random has no such wrapper over java.util.Random.
     */
    static class_5819 of(java.util.Random random) {
        return new class_5819() {
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            public float method_43057() {
                return random.nextFloat();
            }
        };
    }
}
