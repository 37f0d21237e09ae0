// Stand-in for Minecraft's MutableText (class_5250): a piece of text with a style, formattings and appended texts.
// toString() shows each piece as [colour formattings]string, so that a run can read what was built.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;

/**
 * Text that can be changed
 */
public class class_5250 implements class_2561 {
    private final String string;
    private class_2583 style = class_2583.field_24360;
    private final Set<class_124> formattings = new LinkedHashSet<>();
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String string) {
        this.string = string;
    }

    /** Append a text (append) */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** Set the style (setStyle) */
    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    /** Add a formatting (formatted) */
    public class_5250 method_27692(class_124 formatting) {
        formattings.add(formatting);
        return this;
    }

    @Override
    public String toString() {
        StringJoiner marks = new StringJoiner(" ", "[", "]").setEmptyValue("");
        if (style.color != null) {
            marks.add(String.format("#%06X", style.color));
        }
        formattings.forEach(formatting -> marks.add(formatting.name));
        StringBuilder text = new StringBuilder(marks + string);
        siblings.forEach(text::append);
        return text.toString();
    }
}
