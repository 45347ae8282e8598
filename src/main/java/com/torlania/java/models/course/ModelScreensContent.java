package com.torlania.java.models.course;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One screen of a lesson: an interaction (question) or info content, stored with uriKey as the primary key.
 */
public class ModelScreensContent extends RealmObject {
    @PrimaryKey
    private String uriKey;
    private String type;
    private Integer sequence;
    private InteractionContentData interactionContentData;
    private RealmList<InfoContentData> infoContentData;

    public String getUriKey() {
        return uriKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getSequence() {
        return sequence;
    }

    public InteractionContentData getInteractionContentData() {
        return interactionContentData;
    }

    public RealmList<InfoContentData> getInfoContentData() {
        return infoContentData;
    }
}
