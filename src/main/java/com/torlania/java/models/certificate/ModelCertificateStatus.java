package com.torlania.java.models.certificate;

import com.google.gson.annotations.SerializedName;
import com.torlania.java.models.BaseResponse;

import java.util.List;

/**
 * Whether the user may have the certificate of a language; the reason tells the screen to show,
 * and data holds the links of a certificate already made.
 */
public class ModelCertificateStatus extends BaseResponse {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("certimagelink")
        private String certImgLink;
        @SerializedName("certpdflink")
        private String certPDFLink;

        public String getCertImgLink() {
            return certImgLink;
        }

        public String getCertPDFLink() {
            return certPDFLink;
        }
    }
}
