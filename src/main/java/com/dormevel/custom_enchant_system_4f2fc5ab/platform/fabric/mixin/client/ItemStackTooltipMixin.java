/*
 * Rewrites the tooltip list returned by method_7950 for any stack that carries custom
 * enchantments. It gets the custom levels from CustomEnchantLogic, removes their default lines,
 * and puts them back with a color chosen by CustomEnchantments type, just after the last vanilla
 * enchantment line. When shift is held, each entry gains two lines for its items and effect. A
 * slot-count or overflow line then goes in before the hand attribute block. Lines are matched by
 * plain string, so the removal must run before the insertion.
 */
package com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.mixin.client;

import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantLogic;
import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantType;
import com.dormevel.custom_enchant_system_4f2fc5ab.platform.fabric.enchant.CustomEnchantments;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackTooltipMixin {
    /**
     * Integer colors passed to method_36139: the first for ATTACK, RANGED and TRIDENT types, the
     * second for every other type.
     */
    private static final int ATTACK_COLOR = 5569788;
    private static final int SURVIVAL_COLOR = 5169997;

    @Inject(method = "method_7950", at = @At("RETURN"))
    private void customEnchantSystem$recolorCustomEnchantments(class_1657 player, class_1836 context,
                                                               CallbackInfoReturnable<List<class_2561>> cir) {
        // The cast through Object lets the mixin refer to the stack it is merged into.
        class_1799 stack = (class_1799) (Object) this;
        LinkedHashMap<class_1887, Integer> custom = CustomEnchantLogic.allCustomLevels(stack);
        // Stacks without custom enchantments keep the tooltip unchanged and get no slot line.
        if (custom.isEmpty()) {
            return;
        }

        // The returned list is edited in place, so it must be mutable for the changes to reach the
        // caller.
        List<class_2561> tooltip = cir.getReturnValue();
        List<String> vanillaLines = new ArrayList<>();
        Set<String> customLines = new HashSet<>();
        for (Map.Entry<class_1887, Integer> entry : custom.entrySet()) {
            customLines.add(entry.getKey().method_8179(entry.getValue()).getString());
        }

        // Only non-custom entries are recorded, so the custom lines removed below cannot serve as
        // insertion anchors.
        for (Map.Entry<class_1887, Integer> entry : class_1890.method_8222(stack).entrySet()) {
            if (!CustomEnchantments.isCustom(entry.getKey())) {
                vanillaLines.add(entry.getKey().method_8179(entry.getValue()).getString());
            }
        }

        // Any line whose text equals a custom line is dropped, not only the original enchantment
        // line.
        tooltip.removeIf(text -> customLines.contains(text.getString()));
        int insertAt = findAfterVanillaEnchantments(tooltip, vanillaLines);
        int index = 0;
        // The shift state is read once, so every entry in one tooltip uses the same mode.
        boolean shiftDown = class_437.method_25442();

        for (Map.Entry<class_1887, Integer> entry : custom.entrySet()) {
            CustomEnchantType type = CustomEnchantments.typeOf(entry.getKey());
            // A null type or any type outside these three gets SURVIVAL_COLOR.
            int color = type == CustomEnchantType.ATTACK
                    || type == CustomEnchantType.RANGED
                    || type == CustomEnchantType.TRIDENT
                    ? ATTACK_COLOR
                    : SURVIVAL_COLOR;
            // The line is built from the same method_8179 call as in customLines, so the text
            // matches what was removed.
            class_5250 enchantmentLine = entry.getKey().method_8179(entry.getValue())
                    .method_27661()
                    .method_27694(style -> style.method_36139(color));

            // Enchantments beyond the fourth slot are shown in red
            if (index >= CustomEnchantments.MAX_CUSTOM_SLOTS) {
                // For entries at or past MAX_CUSTOM_SLOTS, the colored line is replaced by one
                // formatted with field_1061. For example, if the limit were 4, index 4 (the fifth
                // entry) would be the first one replaced.
                enchantmentLine = entry.getKey().method_8179(entry.getValue())
                        .method_27661()
                        .method_27692(class_124.field_1061);
            }

            // Each add post-increments insertAt, so the following lines go underneath and the
            // entries keep the map's order.
            tooltip.add(insertAt++, enchantmentLine);
            String id = CustomEnchantments.pathOf(entry.getKey());
            // Entries with no path get only their enchantment line.
            if (id != null) {
                if (shiftDown) {
                    tooltip.add(insertAt++, class_2561.method_43470("适用物品：" + applicableItems(id))
                            .method_27692(class_124.field_1080));
                    tooltip.add(insertAt++, class_2561.method_43470("效果：" + shortEffect(id))
                            .method_27692(class_124.field_1080));
                } else if (index == 0) {
                    tooltip.add(insertAt++, class_2561.method_43471("tooltip.custom_enchant_system.hold_shift")
                            .method_27692(class_124.field_1063));
                }
            }
            index++;
        }

        // remaining never drops below zero. With a limit of 4, six entries give 4 - 4 = 0 and one
        // entry gives 3.
        int remaining = CustomEnchantments.MAX_CUSTOM_SLOTS
                - Math.min(custom.size(), CustomEnchantments.MAX_CUSTOM_SLOTS);
        // The search runs after the insertions, so the index accounts for the lines just added.
        int slotsAt = findBeforeAttributeSection(tooltip);
        if (custom.size() > CustomEnchantments.MAX_CUSTOM_SLOTS) {
            tooltip.add(slotsAt, class_2561
                    .method_43469("tooltip.custom_enchant_system.overflow", CustomEnchantments.MAX_CUSTOM_SLOTS)
                    .method_27692(class_124.field_1061));
        } else {
            tooltip.add(slotsAt, class_2561.method_43469("tooltip.custom_enchant_system.slots", remaining)
                    .method_27692(class_124.field_1063));
        }
    }

    private static int findAfterVanillaEnchantments(List<class_2561> tooltip, List<String> vanillaLines) {
        // The default is index 1, or 0 for an empty list. The last matching vanilla line wins:
        // matches at indexes 1 and 2 return 3.
        int result = Math.min(1, tooltip.size());
        for (int i = 0; i < tooltip.size(); i++) {
            if (vanillaLines.contains(tooltip.get(i).getString())) {
                result = i + 1;
            }
        }
        return result;
    }

    // Finds the line just before the "When in Main/Off Hand" attribute block
    private static int findBeforeAttributeSection(List<class_2561> tooltip) {
        // The search checks both the Chinese and the English hand labels. A header at index 5
        // returns 4, so the new line goes in front of the line above the header, and a header at 0
        // returns 0. With no header, the line is appended at the end.
        for (int i = 0; i < tooltip.size(); i++) {
            String line = tooltip.get(i).getString();
            if (line.contains("在主手")
                    || line.contains("在副手")
                    || line.contains("When in Main Hand")
                    || line.contains("When in Off Hand")) {
                return Math.max(0, i - 1);
            }
        }
        return tooltip.size();
    }

    /**
     * Maps a custom path id to the item-category text shown while shift is held. Any unlisted id
     * gets the generic default.
     */
    private static String applicableItems(String id) {
        return switch (id) {
            case "dazzle", "berserk", "zombie_bane", "skeleton_bane", "flurry", "famine", "gluttony", "devour" -> "剑、斧";
            case "haste_enchant", "experience_boost", "auto_smelt", "aqua_oxygen" -> "工具";
            case "withering", "poison_temper", "spirit_hunter" -> "弓、弩";
            case "hunter" -> "三叉戟";
            case "thunder_strike", "force_field" -> "武器";
            case "night_vision", "gills" -> "头盔";
            default -> "自定义附魔适用物品";
        };
    }

    /**
     * Maps a custom path id to its one-line effect text. Any unlisted id falls back to the generic
     * default.
     */
    private static String shortEffect(String id) {
        return switch (id) {
            case "dazzle" -> "攻击时产生烟雾粒子和播放恶魂尖叫声";
            case "thunder_strike" -> "雷击目标";
            case "force_field" -> "攻击时击退目标";
            case "berserk" -> "攻击时获得力量，同时获得挖掘疲劳";
            case "haste_enchant" -> "挖掘时获得急迫";
            case "experience_boost" -> "挖掘矿物时获得额外经验";
            case "auto_smelt" -> "挖掘时将可烧炼掉落物变成烧炼产物";
            case "aqua_oxygen" -> "水下挖掘时恢复氧气";
            case "night_vision" -> "佩戴头盔时获得夜视";
            case "gills" -> "佩戴头盔时获得水下呼吸";
            case "zombie_bane" -> "对僵尸类生物造成额外伤害";
            case "skeleton_bane" -> "对骷髅类生物造成额外伤害";
            case "flurry" -> "攻击时获得短暂急迫";
            case "famine" -> "攻击时使目标饥饿";
            case "gluttony" -> "攻击时恢复饱食度";
            case "devour" -> "击杀生物时恢复饱食度";
            case "withering" -> "远程命中时使目标凋零";
            case "spirit_hunter" -> "对敌对生物造成额外射击伤害";
            case "poison_temper" -> "远程命中时使目标中毒";
            case "hunter" -> "三叉戟近战点击敌对生物时造成额外伤害";
            default -> "自定义附魔效果";
        };
    }
}
