package listener;

import android.view.View;

import app.certificate.ui.CertificateDownloadFragment;

/**
 * The retry action of an offline snackbar, one per kind; target is the screen the kind names.
 * Kind 2: the certificate screen asks the backend for the certificate again.
 */
public final class RetryHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RetryHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((CertificateDownloadFragment) target).requestCertificate();
    }
}
