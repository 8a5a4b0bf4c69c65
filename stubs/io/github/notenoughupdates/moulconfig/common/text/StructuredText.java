// Stand-in for MoulConfig's StructuredText (no registry serves MoulConfig here): text with its § codes.
package io.github.notenoughupdates.moulconfig.common.text;

public final class StructuredText {
    private final String text;

    private StructuredText(String text) {
        this.text = text;
    }

    public static StructuredText of(String text) {
        return new StructuredText(text);
    }

    public String getText() {
        return text;
    }
}
