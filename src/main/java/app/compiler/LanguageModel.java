/*
 * Holds one compiler language, filled by Gson from the JSON keys named in the SerializedName
 * annotations, and exposes the name, server language, version and example code through getters.
 */
package app.compiler;

import com.google.gson.annotations.SerializedName;

public final class LanguageModel {
    @SerializedName("language_id")
    private Integer languageId;
    @SerializedName("language_name")
    private String languageName;
    @SerializedName("server_lang")
    private String serverLang;
    @SerializedName("version")
    private String version;
    @SerializedName("folder_name")
    private String folderName;
    @SerializedName("extension")
    private String extension;
    @SerializedName("example")
    private String example;

    /**
     * languageId is not set here and stays null unless Gson fills it from language_id.
     */
    public LanguageModel(String languageName, String serverLang, String version,
                         String folderName, String extension, String example) {
        this.languageName = languageName;
        this.serverLang = serverLang;
        this.version = version;
        this.folderName = folderName;
        this.extension = extension;
        this.example = example;
    }

    public final String getExample() {
        return example;
    }

    public final String getLanguageName() {
        return languageName;
    }

    public final String getServerLang() {
        return serverLang;
    }

    public final String getVersion() {
        return version;
    }

}
