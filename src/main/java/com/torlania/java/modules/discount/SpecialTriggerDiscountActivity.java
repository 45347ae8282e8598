/*
 * Shows a special offer. On start it fetches a SpecialTriggerDiscount through the app's API
 * repository, binds it into the layout and shows the action button once a body arrives. When
 * offline it shows a retry snackbar instead of calling the API. The close icon finishes the
 * screen. The action button finishes it and, if an offer was loaded, opens the pro screen with the
 * offer's promo code. Server errors and network failures both hide the progress bar and show the
 * same error snackbar.
 */
package com.torlania.java.modules.discount;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import common.ClickListener;

import com.torlania.java.PhApplication;
import com.torlania.java.models.pro.billing.SpecialTriggerDiscount;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.AbstractProDiscountBinding;

import app.base.BaseActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecialTriggerDiscountActivity
	extends BaseActivity {

	public AbstractProDiscountBinding binding;

	/**
	 * Null until a successful response with a body arrives; onClick checks it before reading the
	 * promo code.
	 */
	public SpecialTriggerDiscount discount;

	public static final int DEFAULT_INDEX = 0;

	@Override
	public final void initViews() {

	}

	@Override
	public final void initData() {

		binding = DataBindingUtil.setContentView(
			this,
			R.layout.activity_special_trigger_discount
		);

		loadDiscount();
	}

	@Override
	public void onClick(View v) {
		// Views are compared by identity with the bound views; the binding gets this activity as
		// its click listener only after a discount has loaded.
		if (v == binding.closeIcon) {
			finish();
		}
		else if (v == binding.button) {
			// finish() runs before the launch, so the screen closes whether or not a discount is
			// set.
			finish();
			if (discount != null) {
				launchProActivityWithCode(
					"SpecialTriggerDiscount",
					null,
					"Offer",
					discount.getPromoCode()
				);
			}
		}
	}

	public final void loadDiscount() {
		if (!UiUtils.isNetworkConnected(this)) {
			UiUtils.showRetrySnackbar(
				this,
				getString(R.string.connect_to_internet),
				true,
				new ClickListener(this, 9)
			);
			// Returns before the progress bar is shown, so an offline start shows only the retry
			// snackbar.
			return;
		}

		binding.progressBar.setVisibility(View.VISIBLE);

		PhApplication.instance.getApiRepository().specialTriggerDiscount(
			"android",
			55
		).enqueue(new Callback<SpecialTriggerDiscount>() {
			@Override
			public final void onResponse(
				@NonNull Call<SpecialTriggerDiscount> call,
				@NonNull Response<SpecialTriggerDiscount> response
			) {
				binding.progressBar.setVisibility(View.GONE);
				// A successful response with a null body hides the progress bar but does not show
				// the button and shows no error.
				if (response.isSuccessful()) {
					discount = response.body();
					if (discount != null) {
						binding.setSpecialTriggerDiscount(discount);
						binding.setClickListener(SpecialTriggerDiscountActivity.this);
						binding.button.setVisibility(View.VISIBLE);
					}
				}
				else {
					// The snackbar text is recoloured white and its background set to the app's
					// gray-blue; onFailure repeats this styling.
					String message = getString(R.string.msg_error);
					Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
					View snackbarView = snackbar.getView();
					((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
					snackbarView.setBackgroundColor(getResources().getColor(R.color.colorGrayBlue));
					snackbar.show();
				}
			}

			@Override
			public final void onFailure(
				@NonNull Call<SpecialTriggerDiscount> call,
				@NonNull Throwable t
			) {
				binding.progressBar.setVisibility(View.GONE);

				String message = getString(R.string.msg_error);
				Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
				View snackbarView = snackbar.getView();
				((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
				snackbarView.setBackgroundColor(getResources().getColor(R.color.colorGrayBlue));
				snackbar.show();
			}
		});
	}
}
