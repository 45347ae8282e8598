package com.torlania.java.models.language;

import com.google.gson.annotations.SerializedName;

/**
 * What a language download still needs: its reference zip (a path on the server) and, for a
 * language with programs, the program list. Passed to the download worker as JSON.
 */
public class ModelReference {
    @SerializedName("zip_path")
    private String zipPath;
    @SerializedName("is_program")
    private boolean isProgram;
    @SerializedName("language_id")
    private int languageId;
    @SerializedName("language_name")
    private String languageName;

    public ModelReference(String zipPath, boolean isProgram, int languageId, String languageName) {
        this.zipPath = zipPath;
        this.isProgram = isProgram;
        this.languageId = languageId;
        this.languageName = languageName;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getZipPath() {
        return zipPath;
    }

    public boolean isProgram() {
        return isProgram;
    }
}
