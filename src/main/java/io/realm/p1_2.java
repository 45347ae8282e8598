package io.realm;

import com.torlania.java.models.course.HighlightData;
import com.torlania.java.models.course.ListHighlightData;

/**
 * Accessor pairs for a model with ten scalar properties and three list properties held as v0_2,
 * each realmGet$ matched by a realmSet$ of the same name and type. displayOrder is a boxed
 * Integer, so unlike a primitive it can read back as null. Every other scalar is a String, and the
 * lists carry String, HighlightData and ListHighlightData elements.
 */
public interface p1_2 {
    String realmGet$type();

    void realmSet$type(String type);

    String realmGet$content();

    void realmSet$content(String content);

    Integer realmGet$displayOrder();

    void realmSet$displayOrder(Integer displayOrder);

    String realmGet$url();

    void realmSet$url(String url);

    String realmGet$code();

    void realmSet$code(String code);

    String realmGet$thumbnailPng();

    void realmSet$thumbnailPng(String thumbnailPng);

    String realmGet$filePath();

    void realmSet$filePath(String filePath);

    String realmGet$audio();

    void realmSet$audio(String audio);

    String realmGet$data();

    void realmSet$data(String data);

    String realmGet$output();

    void realmSet$output(String output);

    v0_2<String> realmGet$codeParts();

    void realmSet$codeParts(v0_2<String> codeParts);

    v0_2<HighlightData> realmGet$highlightData();

    void realmSet$highlightData(v0_2<HighlightData> highlightData);

    v0_2<ListHighlightData> realmGet$listHighlightData();

    void realmSet$listHighlightData(v0_2<ListHighlightData> listHighlightData);
}
