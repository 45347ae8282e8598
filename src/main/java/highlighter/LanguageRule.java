package highlighter;

import java.util.regex.Pattern;

/**
 * One highlighting rule: text matching the pattern gets the colour resource of the editor's theme.
 */
public final class LanguageRule {
    public final Pattern pattern;
    public final int lightColor;
    public final int darkColor;

    public LanguageRule(Pattern pattern, int lightColor, int darkColor) {
        this.pattern = pattern;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
