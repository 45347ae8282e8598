/*
 * Retrofit callback for a payment-verify request. A failed call or an unsuccessful response clears
 * one flag, chosen by isPaymentCheck: the payment-check flag or the purchase flag. A successful
 * response passes the key "is.payment.verified" and true to b.h.
 */
package app.promo;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for Payment verify API.
 */
public final class PaymentVerifyCallback implements Callback<BaseResponse> {
    /**
     * Chooses which preference flag is cleared when verification fails.
     */
    public final boolean isPaymentCheck;

    public PaymentVerifyCallback(boolean isPaymentCheck) {
        this.isPaymentCheck = isPaymentCheck;
    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        if (isPaymentCheck) {
            PrefsUtils.setPaymentCheckFlag(false);
        } else {
            PrefsUtils.setPurchaseFlag(false);
        }
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse> call,
                  @NonNull Response<BaseResponse> response) {
        if (response.isSuccessful()) {
            android.support.v4.media.b.h("is.payment.verified", true);
        } else {
            if (isPaymentCheck) {
                PrefsUtils.setPaymentCheckFlag(false);
            } else {
                PrefsUtils.setPurchaseFlag(false);
            }
        }

        // Runs after both successful and unsuccessful responses, so users who are not pro get a
        // promo status check either way. A network failure in onFailure skips this check.
        if (!PrefsUtils.isProUser()) {
            PromoBilling.checkPromoStatus2();
        }
    }
}
