// Minecraft 1.20.1 stand-in: ItemEntry.
package net.minecraft;

public class class_77 extends class_85 {
    public static class_85.class_86<?> method_411(class_1935 drop) {
        return new Builder(drop.asItem());
    }

    public static class Builder extends class_85.class_86<Builder> {
        public final class_1792 item;

        Builder(class_1792 item) {
            this.item = item;
        }

        @Override
        protected class_1799 baseStack() {
            return new class_1799(item);
        }
    }
}
