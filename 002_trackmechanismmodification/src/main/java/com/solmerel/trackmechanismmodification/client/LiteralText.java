package com.solmerel.trackmechanismmodification.client;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2585;

public class LiteralText {
    /**
     * Each withStyle call and get use this same instance, created once in the constructor.
     */
    private final class_2585 text;

    /**
     * Create a LiteralText object
     *
     * @param s the content of the text
     */
    public LiteralText(String s) {
        this.text = new class_2585(s);
    }

    /**
     * Apply a style to the wrapped text and return it
     *
     * @param format Formatting
     * @param bold the text is made bold only if this is the bold formatting
     * @return The wrapped text, with the style applied
     */
    public class_2561 withStyle(class_124 format, class_124 bold) {
        // The second argument only sets the bold flag; any other value is not applied as
        // formatting and leaves the text non-bold.
        class_2583 style = class_2583.field_24360.method_10977(format).method_10982(bold == class_124.field_1067);
        return this.text.method_10862(style);
    }

    /**
     * Apply a style to the wrapped text and return it
     *
     * @param format Formatting
     * @return The wrapped text, with the style applied
     */
    public class_2561 withStyle(class_124 format) {
        class_2583 style = class_2583.field_24360.method_10977(format);
        return this.text.method_10862(style);
    }

    /**
     * Get the wrapped text
     *
     * @return The text object
     */
    public class_2561 get() {
        return this.text;
    }
}
