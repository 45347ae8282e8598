/*
 * The constructor builds the name-to-rules map by calling add once per language with a rule array
 * from rules. add stores the same array object under every alias, so "JS" and "JavaScript" share
 * one array. The three-argument rules wraps a keyword list in word bounds. The four-argument form
 * takes the pattern as it is and picks the tag colours when markup is true.
 */
package highlighter;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The highlighting rules of each language the editor knows, by language name (any letter case).
 * Rule 0 of every language matches whole lines, for the error line; then numbers, keywords (or
 * tags and properties for markup and style sheets), strings and comments, later rules colouring
 * over earlier ones.
 */
public final class LanguageRegistry {
    /**
     * The comparator ignores case, so get("python") finds "Python". A later put whose name differs
     * only in case replaces the entry instead of adding one.
     */
    public final Map<String, LanguageRule[]> rulesByLanguage = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public static final String C_LIKE_COMMENTS = "//[^\\n]*|/\\*[\\s\\S]*?\\*/";
    public static final String HASH_COMMENTS = "#[^\\n]*";
    /**
     * Matches a double- or single-quoted string on one line, with a backslash skipping the next
     * character, so "a\"b" is one match. A quote left open at the line end does not match.
     */
    public static final String QUOTED = "\"(?:\\\\.|[^\"\\\\\\n])*\"|'(?:\\\\.|[^'\\\\\\n])*'";

    public LanguageRegistry() {
        // Triple-quoted strings come first in the alternation, so a """ block spanning lines is
        // one match rather than a run of empty "" pairs.
        add(rules("and|as|assert|async|await|break|class|continue|def|del|elif|else|except|False|finally|for|from|global|if|import|in|is|lambda|None|nonlocal|not|or|pass|print|raise|return|True|try|while|with|yield",
                "\"\"\"[\\s\\S]*?\"\"\"|" + QUOTED, HASH_COMMENTS), "Python");
        add(rules("abstract|boolean|break|byte|case|catch|char|class|continue|default|do|double|else|enum|extends|false|final|finally|float|for|if|implements|import|instanceof|int|interface|long|new|null|package|private|protected|public|return|short|static|super|switch|synchronized|this|throw|throws|true|try|void|volatile|while|var|String",
                QUOTED, C_LIKE_COMMENTS), "Java");
        add(rules("auto|break|case|char|const|continue|default|do|double|else|enum|extern|float|for|goto|if|include|define|int|long|return|short|signed|sizeof|static|struct|switch|typedef|union|unsigned|void|while|NULL",
                QUOTED, C_LIKE_COMMENTS), "C");
        add(rules("auto|bool|break|case|catch|char|class|const|continue|default|delete|do|double|else|enum|false|float|for|friend|if|include|define|inline|int|long|namespace|new|nullptr|operator|private|protected|public|return|short|sizeof|static|std|string|struct|switch|template|this|throw|true|try|typedef|using|virtual|void|while|cout|cin|endl",
                QUOTED, C_LIKE_COMMENTS), "C++", "Cpp");
        add(rules("abstract|bool|break|case|catch|char|class|const|continue|decimal|default|do|double|else|enum|false|finally|float|for|foreach|if|in|int|interface|long|namespace|new|null|object|out|override|private|protected|public|readonly|ref|return|static|string|struct|switch|this|throw|true|try|using|var|virtual|void|while|Console",
                QUOTED, C_LIKE_COMMENTS), "C#", "CSharp");
        // Backtick strings may span lines, since [^`]* also takes newlines.
        add(rules("async|await|break|case|catch|class|const|continue|default|delete|do|else|export|extends|false|finally|for|function|if|import|in|instanceof|let|new|null|return|super|switch|this|throw|true|try|typeof|undefined|var|void|while|yield|console",
                "`[^`]*`|" + QUOTED, C_LIKE_COMMENTS), "JavaScript", "JS", "TypeScript", "Node.js", "NodeJS");
        add(rules("as|break|class|continue|data|do|else|false|for|fun|if|import|in|interface|is|null|object|override|package|private|protected|public|return|super|this|throw|true|try|val|var|when|while|println",
                QUOTED, C_LIKE_COMMENTS), "Kotlin");
        // PHP comments take both the C-like and the hash forms.
        add(rules("abstract|array|as|break|case|catch|class|const|continue|default|do|echo|else|elseif|extends|false|final|for|foreach|function|if|implements|include|interface|isset|namespace|new|null|print|private|protected|public|require|return|static|switch|this|throw|true|try|use|var|while|php",
                QUOTED, C_LIKE_COMMENTS + "|" + HASH_COMMENTS), "PHP");
        add(rules("alias|and|begin|break|case|class|def|defined|do|else|elsif|end|ensure|false|for|if|in|module|next|nil|not|or|puts|redo|require|rescue|retry|return|self|super|then|true|undef|unless|until|when|while|yield",
                QUOTED, HASH_COMMENTS), "Ruby");
        add(rules("as|break|case|catch|class|continue|default|defer|do|else|enum|extension|false|for|func|guard|if|import|in|init|let|nil|private|protocol|public|repeat|return|self|static|struct|switch|throw|throws|true|try|var|where|while|print",
                QUOTED, C_LIKE_COMMENTS), "Swift");
        add(rules("break|case|chan|const|continue|default|defer|else|fallthrough|false|for|func|go|goto|if|import|interface|map|nil|package|range|return|select|struct|switch|true|type|var|fmt",
                "`[^`]*`|" + QUOTED, C_LIKE_COMMENTS), "Go", "Golang");
        // The (?i:) group makes the keywords match in any case, so SELECT and select are both
        // coloured; the word bounds are added around it by rules.
        add(rules("(?i:select|from|where|insert|into|values|update|set|delete|create|table|drop|alter|and|or|not|null|join|inner|left|right|on|group|by|order|having|as|distinct|count|primary|key|int|varchar|limit)",
                QUOTED, "--[^\\n]*|/\\*[\\s\\S]*?\\*/"), "SQL", "MySQL");
        // Matches tag openings such as "<div" or "</div" and closers ">" or "/>", and colours them
        // with the tag colours. Quoted values here have no escapes.
        add(rules("</?[a-zA-Z][a-zA-Z0-9]*|/?>", "\"[^\"]*\"|'[^']*'", "<!--[\\s\\S]*?-->", true), "HTML", "XML");
        // The lookaheads keep the colon and brace uncoloured. In "color: red" only "color"
        // matches, and in ".btn {" only ".btn".
        add(rules("[a-zA-Z-]+(?=\\s*:)|[.#]?[a-zA-Z][a-zA-Z0-9_-]*(?=\\s*\\{)", QUOTED, "/\\*[\\s\\S]*?\\*/", true), "CSS");
    }

    /**
     * A name passed twice keeps the last array.
     */
    public final void add(LanguageRule[] rules, String... names) {
        for (String name : names) {
            rulesByLanguage.put(name, rules);
        }
    }

    /**
     * The non-capturing group puts the word bounds around every alternative, so "int" does not
     * match inside "interval".
     */
    public static LanguageRule[] rules(String keywords, String strings, String comments) {
        return rules("\\b(?:" + keywords + ")\\b", strings, comments, false);
    }

    /**
     * @param keywordPattern a whole pattern when markup is true (tags, properties), else the
     *                       alternatives of the keyword list already wrapped in word bounds
     */
    public static LanguageRule[] rules(String keywordPattern, String strings, String comments, boolean markup) {
        // The number rule matches 42 or 3.14 but not the 1 in "x1", since there is no word
        // boundary between x and 1. A new array of compiled patterns is made on each call.
        return new LanguageRule[]{
                new LanguageRule(Pattern.compile("(?m)^.*$"), R.color.syntaxErrorLineLight, R.color.syntaxErrorLineDark),
                new LanguageRule(Pattern.compile("\\b\\d+(?:\\.\\d+)?\\b"), R.color.syntaxNumberLight, R.color.syntaxNumberDark),
                new LanguageRule(Pattern.compile(keywordPattern), markup ? R.color.syntaxTagLight : R.color.syntaxKeywordLight,
                        markup ? R.color.syntaxTagDark : R.color.syntaxKeywordDark),
                new LanguageRule(Pattern.compile(strings), R.color.syntaxStringLight, R.color.syntaxStringDark),
                new LanguageRule(Pattern.compile(comments), R.color.syntaxCommentLight, R.color.syntaxCommentDark),
        };
    }
}
