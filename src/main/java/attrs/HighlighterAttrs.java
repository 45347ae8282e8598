package attrs;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The styleable of CodeHighlighterEditText: index 0 darkTheme, index 1 showLineNumbers.
 */
public final class HighlighterAttrs {
    public static final int[] styleable = R.styleable.CodeHighlighterEditText;

    private HighlighterAttrs() {
    }
}
