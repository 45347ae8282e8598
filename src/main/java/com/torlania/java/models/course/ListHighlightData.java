package com.torlania.java.models.course;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One entry of an info screen's highlighted list, with its highlights and audio.
 */
public class ListHighlightData extends RealmObject {
    private String data;
    private RealmList<HighlightData> highlightData;
    private String audio;
    private String filePath;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public RealmList<HighlightData> getHighlightData() {
        return highlightData;
    }

    public String getAudio() {
        return audio;
    }
}
