// Minecraft 1.20.1 stand-in: ItemStack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 getOrCreateNbt() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.copy();
        return copy;
    }

    /** Books store enchantments under StoredEnchantments, everything else under Enchantments. */
    String enchantmentsKey() {
        return item instanceof class_1772 ? "StoredEnchantments" : "Enchantments";
    }

    public void addEnchantment(class_1887 enchantment, int level) {
        // ItemStack itself always writes Enchantments, even on a book; the StoredEnchantments
        // switch here stands in for EnchantedBookItem's own method.
        String key = enchantmentsKey();
        if (!getOrCreateNbt().method_10573(key, 9)) {
            nbt.put(key, new class_2499());
        }
        class_2487 entry = new class_2487();
        entry.put("id", class_7923.field_41176.method_10221(enchantment).toString());
        entry.put("lvl", level);
        nbt.method_10554(key, 10).add(entry);
    }

    /** The stock tooltip: the name, a line per enchantment, and the attribute block of weapons and tools. */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        List<class_2561> lines = new ArrayList<>();
        // The name line is the item's Java class name and the attack line is fixed, unlike the
        // game's tooltip.
        lines.add(class_2561.method_43470(item.getClass().getSimpleName()));
        class_1890.method_8222(this).forEach((enchantment, level) -> lines.add(enchantment.method_8179(level)));
        if (item instanceof class_1831 || item instanceof class_1835) {
            lines.add(class_2561.method_43470(""));
            lines.add(class_2561.method_43470("When in Main Hand:").method_27692(class_124.field_1080));
            lines.add(class_2561.method_43470(" 6 Attack Damage"));
        }
        return lines;
    }
}
