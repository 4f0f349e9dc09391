// Minecraft 1.20.1 stand-in: Language.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    /** The game's own level numerals; the loader adds each mod's lang file at start. */
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    static {
        String[] numerals = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        for (int i = 0; i < numerals.length; i++) {
            TRANSLATIONS.put("enchantment.level." + (i + 1), numerals[i]);
        }
    }

    static String translate(String key, Object[] args) {
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof class_2561 text ? text.getString() : args[i];
        }
        return String.format(TRANSLATIONS.getOrDefault(key, key), shown);
    }
}
