// Minecraft 1.20.1 stand-in: Text.
package net.minecraft;

public interface class_2561 {
    String getString();

    class_5250 method_27661();

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args, false);
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string, new Object[0], true);
    }

    static class_5250 method_43471(String key) {
        return method_43469(key);
    }
}
