package com.torlania.java.models.course;

import cb.b;

import io.realm.RealmObject;
import io.realm.p1_2;
import io.realm.RealmList;

import qd.j_2;

public class InfoContentData extends RealmObject implements p1_2
{
    @b("audio")
    private String audio;

    @b("code")
    private String code;

    @b("code_parts")
    private RealmList<String> codeParts;

    @b("content")
    private String content;

    @b("data")
    private String data;

    /**
     * Boxed Integer, so it is null when never set. Sorting or comparing by display order has to
     * allow for null.
     */
    @b("display_order")
    private Integer displayOrder;

    private String filePath;

    /**
     * Highlight and list-highlight entries are separate lists. Both start null, so check each
     * before iterating.
     */
    @b("highlight")
    private RealmList<HighlightData> highlightData;

    @b("list_highlight")
    private RealmList<ListHighlightData> listHighlightData;

    @b("output")
    private String output;

    @b("thumbnail_png")
    private String thumbnailPng;

    @b("type")
    private String type;

    @b("url")
    private String url;

    /**
     * Once the j_2 block has run, the three lists are set to null and audio and filePath to empty
     * strings. On a fresh object getAudio and getFilePath return non-null, while every list getter
     * returns null.
     */
    public InfoContentData()
    {
        // Initialise the object when it is a Realm proxy
        if (this instanceof j_2) {
            ((j_2) this).b();
        }
        // These defaults go through realmSet$ rather than the fields, so an overriding proxy
        // receives them too. They stay after the j_2 block so they run once that block is done.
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

    @Override
    public String realmGet$audio() {
        return this.audio;
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    /**
     * The realmGet$/realmSet$ list methods use a raw RealmList. The element type is held only by
     * the typed public getter and setter, so a list passed straight to realmSet$ is not checked.
     */
    @Override
    public RealmList realmGet$codeParts() {
        return this.codeParts;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public String realmGet$data() {
        return this.data;
    }

    @Override
    public Integer realmGet$displayOrder() {
        return this.displayOrder;
    }

    @Override
    public String realmGet$filePath() {
        return this.filePath;
    }

    @Override
    public RealmList realmGet$highlightData() {
        return this.highlightData;
    }

    @Override
    public RealmList realmGet$listHighlightData() {
        return this.listHighlightData;
    }

    @Override
    public String realmGet$output() {
        return this.output;
    }

    @Override
    public String realmGet$thumbnailPng() {
        return this.thumbnailPng;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$audio(String str) {
        this.audio = str;
    }

    @Override
    public void realmSet$code(String str) {
        this.code = str;
    }

    @Override
    public void realmSet$codeParts(RealmList realmList) {
        this.codeParts = realmList;
    }

    @Override
    public void realmSet$content(String str) {
        this.content = str;
    }

    @Override
    public void realmSet$data(String str) {
        this.data = str;
    }

    @Override
    public void realmSet$displayOrder(Integer num) {
        this.displayOrder = num;
    }

    @Override
    public void realmSet$filePath(String str) {
        this.filePath = str;
    }

    @Override
    public void realmSet$highlightData(RealmList realmList) {
        this.highlightData = realmList;
    }

    @Override
    public void realmSet$listHighlightData(RealmList realmList) {
        this.listHighlightData = realmList;
    }

    @Override
    public void realmSet$output(String str) {
        this.output = str;
    }

    @Override
    public void realmSet$thumbnailPng(String str) {
        this.thumbnailPng = str;
    }

    @Override
    public void realmSet$type(String str) {
        this.type = str;
    }

    @Override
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

    public void setDisplayOrder(Integer displayOrder) {
        realmSet$displayOrder(displayOrder);
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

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
