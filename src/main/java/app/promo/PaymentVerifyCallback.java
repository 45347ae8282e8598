package app.promo;

import ag.d_2;
import ag.x_2;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.BaseResponse;

/**
 * Callback for Payment verify API.
 */
public final class PaymentVerifyCallback implements d_2<BaseResponse> {
    /**
     * Selects which stored flag is cleared when verification fails.
     */
    public final boolean isPaymentCheck;

    public PaymentVerifyCallback(boolean isPaymentCheck) {
        this.isPaymentCheck = isPaymentCheck;
    }

    /**
     * On call failure, clear whichever flag isPaymentCheck selects.
     */
    @Override
    public void a(@NonNull ag.b<BaseResponse> call, @NonNull Throwable t) {
        if (isPaymentCheck) {
            PrefsUtils.setPaymentCheckFlag(false);
        } else {
            PrefsUtils.setPurchaseFlag(false);
        }
    }

    @Override
    public void b(@NonNull ag.b<BaseResponse> call,
                  @NonNull x_2<BaseResponse> response) {
        // A false result clears the same flag as a failure.
        if (response.a.G) {
            android.support.v4.media.b.h("is.payment.verified", true);
        } else {
            if (isPaymentCheck) {
                PrefsUtils.setPaymentCheckFlag(false);
            } else {
                PrefsUtils.setPurchaseFlag(false);
            }
        }

        // Runs after either outcome, but only for non-pro users.
        if (!PrefsUtils.isProUser()) {
            PromoBilling.checkPromoStatus2();
        }
    }
}
