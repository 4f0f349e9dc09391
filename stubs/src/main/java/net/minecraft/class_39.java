// Minecraft 1.20.1 stand-in: LootTables.
package net.minecraft;

public class class_39 {
    public static final class_2960 field_356 = new class_2960("minecraft", "chests/simple_dungeon");
    public static final class_2960 field_472 = new class_2960("minecraft", "chests/abandoned_mineshaft");
    public static final class_2960 field_274 = new class_2960("minecraft", "chests/end_city_treasure");
}
