/*
 * Describes one piece of course content as a Realm object that Gson fills from JSON through the
 * keys in @SerializedName. It holds text and code strings, media links, an ordering number and
 * three nested lists. Every public getter and setter forwards to a realmGet$ or realmSet$
 * accessor, which is the path a managed Realm proxy can override. The lists hold plain strings,
 * HighlightData and ListHighlightData, so one content item links to its highlight objects.
 */
package com.torlania.java.models.course;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmList;

public class InfoContentData extends RealmObject {
    @SerializedName("audio")
    private String audio;

    @SerializedName("code")
    private String code;

    /**
     * This is a Realm list of plain strings rather than of objects, filled from the JSON array
     * code_parts.
     */
    @SerializedName("code_parts")
    private RealmList<String> codeParts;

    @SerializedName("content")
    private String content;

    @SerializedName("data")
    private String data;

    /**
     * This is a boxed Integer and is null when the JSON has no display_order. Unboxing it to int
     * in that case throws NullPointerException.
     */
    @SerializedName("display_order")
    private Integer displayOrder;

    private String filePath;

    /**
     * The JSON key highlight differs from the field name. The annotation string, not the field
     * name, is what must match the response.
     */
    @SerializedName("highlight")
    private RealmList<HighlightData> highlightData;

    @SerializedName("list_highlight")
    private RealmList<ListHighlightData> listHighlightData;

    @SerializedName("output")
    private String output;

    @SerializedName("thumbnail_png")
    private String thumbnailPng;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    /**
     * The constructor sets the three lists are set to null and audio and filePath to empty
     * strings. On a fresh object getAudio and getFilePath return non-null, while every list getter
     * returns null.
     */
    public InfoContentData()
    {
        // Gson fills fields after running this no-arg constructor, so the empty-string defaults
        // last only for keys the JSON leaves out.
        realmSet$highlightData(null);
        realmSet$listHighlightData(null);
        realmSet$codeParts(null);
        realmSet$audio("");
        realmSet$filePath("");
    }

    public String getAudio() {
        return realmGet$audio();
    }

    public String getCode() {
        return realmGet$code();
    }

    public RealmList<String> getCodeParts() {
        return realmGet$codeParts();
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getData() {
        return realmGet$data();
    }

    public Integer getDisplayOrder() {
        return realmGet$displayOrder();
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public RealmList<HighlightData> getHighlightData() {
        return realmGet$highlightData();
    }

    public RealmList<ListHighlightData> getListHighlightData() {
        return realmGet$listHighlightData();
    }

    public String getOutput() {
        return realmGet$output();
    }

    public String getThumbnailPng() {
        return realmGet$thumbnailPng();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String realmGet$audio() {
        return this.audio;
    }

    public String realmGet$code() {
        return this.code;
    }

    /**
     * This returns a raw RealmList, so the element type is not checked here. The typed getter
     * relies on whatever list realmSet$ last stored.
     */
    public RealmList realmGet$codeParts() {
        return this.codeParts;
    }

    public String realmGet$content() {
        return this.content;
    }

    public String realmGet$data() {
        return this.data;
    }

    public Integer realmGet$displayOrder() {
        return this.displayOrder;
    }

    public String realmGet$filePath() {
        return this.filePath;
    }

    public RealmList realmGet$highlightData() {
        return this.highlightData;
    }

    public RealmList realmGet$listHighlightData() {
        return this.listHighlightData;
    }

    public String realmGet$output() {
        return this.output;
    }

    public String realmGet$thumbnailPng() {
        return this.thumbnailPng;
    }

    public String realmGet$type() {
        return this.type;
    }

    public String realmGet$url() {
        return this.url;
    }

    /**
     * Passing null here undoes the constructor's empty-string default for audio.
     */
    public void realmSet$audio(String str) {
        this.audio = str;
    }

    public void realmSet$code(String str) {
        this.code = str;
    }

    /**
     * On an unmanaged object this stores the passed list reference as given, including null, with
     * no copy or element check.
     */
    public void realmSet$codeParts(RealmList realmList) {
        this.codeParts = realmList;
    }

    public void realmSet$content(String str) {
        this.content = str;
    }

    public void realmSet$data(String str) {
        this.data = str;
    }

    public void realmSet$displayOrder(Integer num) {
        this.displayOrder = num;
    }

    /**
     * This accepts null, which replaces the empty-string default and makes getFilePath return
     * null.
     */
    public void realmSet$filePath(String str) {
        this.filePath = str;
    }

    public void realmSet$highlightData(RealmList realmList) {
        this.highlightData = realmList;
    }

    public void realmSet$listHighlightData(RealmList realmList) {
        this.listHighlightData = realmList;
    }

    public void realmSet$output(String str) {
        this.output = str;
    }

    public void realmSet$thumbnailPng(String str) {
        this.thumbnailPng = str;
    }

    public void realmSet$type(String str) {
        this.type = str;
    }

    public void realmSet$url(String str) {
        this.url = str;
    }

    public void setAudio(String audio) {
        realmSet$audio(audio);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setCodeParts(RealmList<String> codeParts) {
        realmSet$codeParts(codeParts);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    /**
     * Passing null clears the order. There is no range check, so negative or duplicate values are
     * stored as given.
     */
    public void setDisplayOrder(Integer displayOrder) {
        realmSet$displayOrder(displayOrder);
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    /**
     * This replaces the whole list. To add one highlight to an object whose list is still null, a
     * caller must first set a new RealmList.
     */
    public void setHighlightData(RealmList<HighlightData> highlightData) {
        realmSet$highlightData(highlightData);
    }

    public void setListHighlightData(RealmList<ListHighlightData> listHighlightData) {
        realmSet$listHighlightData(listHighlightData);
    }

    public void setOutput(String output) {
        realmSet$output(output);
    }

    public void setThumbnailPng(String thumbnailPng) {
        realmSet$thumbnailPng(thumbnailPng);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }
}
