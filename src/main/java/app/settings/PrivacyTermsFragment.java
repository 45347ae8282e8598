/*
 * Screen with two rows, the privacy policy and the terms, which uses this fragment as its click
 * listener. A click is routed by view id. Either row reads its URL from a string resource and
 * opens it in a custom tab with default tab options.
 */
package app.settings;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;

import app.databinding.DualLayoutBinding;
import app.ui.base.BaseFragment;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import customtabs.CustomTabHelper;

import highlighter.HighlighterAttrs;

/**
 * Fragment that opens the privacy policy and the terms in a custom tab.
 */
public class PrivacyTermsFragment extends BaseFragment {

    public DualLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_privacy_terms, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.setClickListener(this);
    }

    @Override
    public void releaseView() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Ids other than the two rows match no case, so those views get only the base class
        // handling above.
        switch (view.getId()) {
            case R.id.rlPrivacy: {
                String url = getString(R.string.url_privacy);
                // A new default intent is built on each click; nothing about the tab's look is set
                // here.
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                CustomTabHelper.openCustomTab(activity, customTabsIntent,
                        Uri.parse(url), new HighlighterAttrs());
                break;
            }
            case R.id.rlTerms: {
                // This branch mirrors the privacy one and differs only in the URL resource it
                // reads.
                String url = getString(R.string.url_terms);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                CustomTabHelper.openCustomTab(activity, customTabsIntent,
                        Uri.parse(url), new HighlighterAttrs());
                break;
            }
        }
    }
}
