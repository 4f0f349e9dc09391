// Fabric Loader stand-in: starts the mods found on the class path, as the loader does, on the
// stand-in host. Run it under MixinAgent.
package net.fabricmc.loader;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1772;
import net.minecraft.class_1887;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Launch {
    private static boolean started;

    private Launch() {
    }

    /** Hands over each mod's en_us lang file, then calls every main entrypoint, then every client one; once. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        List<JsonObject> mods = MixinAgent.mods();
        for (JsonObject mod : mods) {
            // Only en_us is read, once, from the class path; the game itself loads languages
            // through its resources.
            try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
                if (in != null) {
                    for (Map.Entry<String, JsonElement> entry : MixinAgent.json(in).entrySet()) {
                        class_2477.TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
        }
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(side)) {
                    continue;
                }
                for (JsonElement entrypoint : entrypoints.getAsJsonArray(side)) {
                    // Each entry must be a plain class name; Fabric Loader's object form with an
                    // adapter and its Class::member form fail here.
                    Object initializer = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                    if (side.equals("main")) {
                        ((ModInitializer) initializer).onInitialize();
                    } else {
                        ((ClientModInitializer) initializer).onInitializeClient();
                    }
                }
            }
        }
    }

    /** Starts the mods, then shows their enchantments and the enchanted books in the tools tab. */
    public static void main(String[] args) throws Exception {
        start();
        for (class_1887 enchantment : class_7923.field_41176) {
            class_2960 id = class_7923.field_41176.method_10221(enchantment);
            if (!id.method_12836().equals("minecraft")) {
                String name = class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832()).getString();
                System.out.println(id + "  " + name + "  max level " + enchantment.method_8183());
            }
        }
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
        long books = entries.stacks.stream().filter(stack -> stack.method_7909() instanceof class_1772).count();
        System.out.println(books + " enchanted books in the tools tab");
    }
}
