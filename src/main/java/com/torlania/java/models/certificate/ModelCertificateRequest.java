/*
 * Wraps the certificate request fields in a nested object that Gson writes under the JSON key
 * "data". getData creates that object on first use, so callers can chain setters without checking
 * for null.
 */
package com.torlania.java.models.certificate;

import com.google.gson.annotations.SerializedName;

public class ModelCertificateRequest
{
    @SerializedName("data")
    private Model data;

    public Model getData()
    {
        // Because of lazy creation, getData never returns null. Even after setData(null), the next
        // call installs a fresh empty Model.
        if (data == null) {
            this.data = new Model();
        }
        return data;
    }

    public void setData(Model data) {
        this.data = data;
    }

    /**
     * Model is a non-static inner class, so each Model needs an enclosing request. Code outside
     * this class must write request.new Model().
     */
    public class Model
    {
        @SerializedName("date")
        private String date;

        @SerializedName("language_id")
        private int languageId;

        @SerializedName("name")
        private String name;

        @SerializedName("user_id")
        private String userId;

        public String getDate() {
            return date;
        }

        public int getLanguageId() {
            return languageId;
        }

        public String getName() {
            return name;
        }

        public String getUserId() {
            return this.userId;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLanguageId(int languageId) {
            this.languageId = languageId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
