/*
 * Receives a certificate result from JSON through Gson: two link strings for an image and a PDF, a
 * timestamp and a time-taken value.
 */
package com.torlania.java.models.certificate;

import com.google.gson.annotations.SerializedName;

public class ModelCertificateDownload
{
    @SerializedName("certimagelink")
    private String certimagelink;

    @SerializedName("certpdflink")
    private String certpdflink;

    /**
     * This is a primitive int, so a response without this key leaves it at 0 rather than null.
     */
    @SerializedName("timestamp")
    private int timestamp;

    /**
     * This is kept as a String, not a number; nothing here parses it.
     */
    @SerializedName("timetaken")
    private String timetaken;

    public String getCertimagelink() {
        return this.certimagelink;
    }

    public String getCertpdflink() {
        return this.certpdflink;
    }

    public int getTimestamp() {
        return this.timestamp;
    }

    public String getTimetaken() {
        return this.timetaken;
    }

    public void setCertimagelink(String certimagelink) {
        this.certimagelink = certimagelink;
    }

    public void setCertpdflink(String certpdflink) {
        this.certpdflink = certpdflink;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimetaken(String timetaken) {
        this.timetaken = timetaken;
    }
}
