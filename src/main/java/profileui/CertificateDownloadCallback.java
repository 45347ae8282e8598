package profileui;

import androidx.annotation.NonNull;

import com.torlania.java.models.certificate.ModelCertificateDownload;
import com.torlania.java.modules.settings.profile.ProfileActivity;


import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the certificate link reply. isPdf selects between downloading the PDF link and showing
 * the image link.
 */
public final class CertificateDownloadCallback implements Callback<ModelCertificateDownload> {
  public final ProfileActivity activity;
  public final boolean isPdf;

  public CertificateDownloadCallback(ProfileActivity activity, boolean isPdf) {
    this.activity = activity;
    this.isPdf = isPdf;
  }

  @Override
  public final void onResponse(@NonNull Call<ModelCertificateDownload> apiCall, @NonNull Response<ModelCertificateDownload> apiResponse) {
    ProfileActivity activity = this.activity;
    boolean isPdf = this.isPdf;

    // Progress is hidden first, so it goes away on every path, including a null body.
    activity.hideProgress();
    ModelCertificateDownload modelCertificateDownload = apiResponse.body();
    // A null body ends the call with no message to the user.
    if (modelCertificateDownload != null) {
      try {
        if (isPdf) {
          // Stores the link, then downloads now or after the storage permission (request 504).
          activity.downloadCertificatePdf(modelCertificateDownload.getCertpdflink());
        } else {
          activity.loadCertificateImage(modelCertificateDownload.getCertimagelink());
        }
      } catch (Exception e) {
        AppUtils.showActionSnackbar(activity,activity.getString(R.string.msg_error),false,null);
        e.printStackTrace();
      }
    }

  }

  @Override
  public final void onFailure(@NonNull Call<ModelCertificateDownload> apiCall, @NonNull Throwable throwable) {
    ProfileActivity activity = this.activity;
    activity.hideProgress();
    throwable.printStackTrace();
    AppUtils.showActionSnackbar(activity,activity.getString(R.string.msg_error),false,null);
  }
}
