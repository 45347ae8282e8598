/*
 * Holds one topic of an index as Gson maps it from JSON: topic_name, icon_name and the topic's
 * ModelSubtopic entries under subtopics.
 */
package com.torlania.java.models.getstarted;

import com.torlania.java.models.course.ModelSubtopic;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelIndex {

    @SerializedName("icon_name")
    private String iconName;

    /**
     * This list is null when the JSON lacks the subtopics key, so callers that iterate it must
     * check first. The setter stores the given list reference without copying it.
     */
    @SerializedName("subtopics")
    private List<ModelSubtopic> subtopics;

    @SerializedName("topic_name")
    private String topicName;

    public String getIconName() {
        return iconName;
    }

    public List<ModelSubtopic> getSubtopics() {
        return subtopics;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setSubtopics(List<ModelSubtopic> subtopics) {
        this.subtopics = subtopics;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
