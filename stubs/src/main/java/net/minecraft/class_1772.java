// Minecraft 1.20.1 stand-in: EnchantedBookItem.
package net.minecraft;

public class class_1772 extends class_1792 {
    public static class_1799 method_7808(class_1889 info) {
        class_1799 book = new class_1799(class_1802.ENCHANTED_BOOK);
        // Adds them as ordinary enchantments, unlike the game, which stores a book's apart.
        book.addEnchantment(info.enchantment(), info.level());
        return book;
    }
}
