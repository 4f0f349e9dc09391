// Minecraft 1.20.1 stand-in: MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String content;
    private final Object[] args;
    private final boolean literal;
    private final List<class_2561> siblings = new ArrayList<>();
    public class_2583 style = class_2583.EMPTY;

    class_5250(String content, Object[] args, boolean literal) {
        this.content = content;
        this.args = args;
        this.literal = literal;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(literal ? content : class_2477.translate(content, args));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(content, args, literal);
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    public class_5250 append(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /**
     * Only the colour is kept; the game's formatting also sets bold, italic and the like.
     */
    public class_5250 method_27692(class_124 formatting) {
        style = style.method_36139(formatting.color);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }
}
