/*
 * Shows two rows that open the privacy policy page and the terms page. initData sets this fragment
 * as the binding's click handler. onClick maps the clicked view's id to a URL string resource, and
 * openUrl shows that URL in a Custom Tab, passing a BrowserFallback along to CustomTabsHelper.
 */
package app.settings.screens;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;

import app.databinding.DualLayoutBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import browser.BrowserFallback;
import browser.CustomTabsHelper;

public class PrivacyTermsFragment extends BaseFragment {

  public DualLayoutBinding binding;

  @Override
  public void initViews() {
  }

  @Override
  public void initData() {
    binding.setClickListener(this);
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);

    // Any other id matches no case, so nothing happens beyond the base class's own handling of the
    // click.
    switch (view.getId()) {
      case R.id.rlPrivacy:
        openUrl(getString(R.string.url_privacy));
        break;
      case R.id.rlTerms:
        openUrl(getString(R.string.url_terms));
        break;
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_terms, container, false);
    return binding.getRoot();
  }

  public final void openUrl(String url) {
    // A default builder produces a Custom Tab with no toolbar color or other options set.
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    CustomTabsIntent customTabsIntent = builder.build();
    CustomTabsHelper.openCustomTab(activity, customTabsIntent, Uri.parse(url),
        new BrowserFallback());
  }
}
