/*
 * Holds a fixed table of six playground languages, each with a starter program that reads a name
 * from standard input and prints a greeting. The constructor scans the table once and keeps the
 * first entry whose name equals the argument.
 */
package app.compiler;

/**
 * Looks a playground language up by its name in the table of languages the code-run service
 * knows; model stays null for a language that is not in it.
 */
public final class LanguageHelper {
    /**
     * The first match wins, so order would matter only if names repeated; in every column of the
     * six entries each value is distinct.
     */
    private static final LanguageModel[] LANGUAGES = {
            new LanguageModel("Python", "python3", "3", "python", "py",
                    "name = input(\"Enter your name: \")\nprint(\"Hello, \" + name + \"!\")\n"),
            new LanguageModel("Java", "java", "17", "java", "java",
                    "import java.util.Scanner;\n\npublic class Main {\n    public static void main(String[] args) {\n"
                            + "        Scanner scanner = new Scanner(System.in);\n"
                            + "        String name = scanner.hasNextLine() ? scanner.nextLine() : \"World\";\n"
                            + "        System.out.println(\"Hello, \" + name + \"!\");\n    }\n}\n"),
            new LanguageModel("C", "c", "gcc", "c", "c",
                    "#include <stdio.h>\n\nint main() {\n    char name[64] = \"World\";\n    scanf(\"%63s\", name);\n"
                            + "    printf(\"Hello, %s!\\n\", name);\n    return 0;\n}\n"),
            new LanguageModel("C++", "cpp", "g++", "cpp", "cpp",
                    "#include <iostream>\n#include <string>\n\nint main() {\n    std::string name = \"World\";\n"
                            + "    std::cin >> name;\n    std::cout << \"Hello, \" << name << \"!\" << std::endl;\n    return 0;\n}\n"),
            new LanguageModel("Kotlin", "kotlin", "1.9", "kotlin", "kt",
                    "fun main() {\n    val name = readLine() ?: \"World\"\n    println(\"Hello, $name!\")\n}\n"),
            new LanguageModel("PHP", "php", "8", "php", "php",
                    "<?php\n$name = trim(fgets(STDIN));\necho \"Hello, $name!\\n\";\n"),
    };

    public final LanguageModel model;

    public LanguageHelper(String language) {
        LanguageModel found = null;
        // Matching uses equals, so it is exact and case-sensitive; a null argument matches nothing
        // and leaves model null rather than throwing.
        for (LanguageModel model : LANGUAGES) {
            if (model.getLanguageName().equals(language)) {
                found = model;
                break;
            }
        }
        // model is final, so a helper keeps the entry found at construction; callers must check it
        // for null before use.
        model = found;
    }
}
