package profileui;

import androidx.annotation.NonNull;

import com.torlania.java.models.certificate.ModelCertificateDownload;
import com.torlania.java.modules.settings.profile.ProfileActivity;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import app.glide.PermissionUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.util.AppUtils;

/**
 * Handles the certificate link reply. isPdf selects between downloading the PDF link and showing
 * the image link.
 */
public final class CertificateDownloadCallback implements ApiCallback<ModelCertificateDownload> {
  public final ProfileActivity activity;
  public final boolean isPdf;

  public CertificateDownloadCallback(ProfileActivity activity, boolean isPdf) {
    this.activity = activity;
    this.isPdf = isPdf;
  }

  @Override
  public final void onResponse(@NonNull ApiCall<ModelCertificateDownload> apiCall, @NonNull ApiResponse<ModelCertificateDownload> apiResponse) {
    ProfileActivity activity = this.activity;
    boolean isPdf = this.isPdf;

    // Progress is hidden first, so it goes away on every path, including a null body.
    activity.hideProgress();
    ModelCertificateDownload modelCertificateDownload = apiResponse.body;
    // A null body ends the call with no message to the user.
    if (modelCertificateDownload != null) {
      try {
        if (isPdf) {
          // The link is stored before the permission check, so it is already set whether the
          // download starts now or after the permission request.
          activity.pdfLink = modelCertificateDownload.getCertpdflink();
          if (PermissionUtils.hasPermission()) {
            activity.downloadCertificatePdf();
          } else {
            // 504 is the request code sent with the permission request.
            activity.requestPermission(activity, 504);
          }
        } else {
          activity.showCertificateImage(modelCertificateDownload.getCertimagelink());
        }
      } catch (Exception e) {
        AppUtils.showActionSnackbar(activity,activity.getString(R.string.msg_error),false,null);
        e.printStackTrace();
      }
    }

  }

  @Override
  public final void onFailure(@NonNull ApiCall<ModelCertificateDownload> apiCall, @NonNull Throwable throwable) {
    ProfileActivity activity = this.activity;
    activity.hideProgress();
    throwable.printStackTrace();
    AppUtils.showActionSnackbar(activity,activity.getString(R.string.msg_error),false,null);
  }
}
