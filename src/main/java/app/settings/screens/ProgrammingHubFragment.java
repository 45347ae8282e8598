/*
 * Lists two fixed entries built from string and drawable resources in a vertical RecyclerView.
 * initData creates BetaItem objects and hands them to a BetaListAdapter, with this fragment as
 * listener. It relies on the binding that onCreateView sets.
 */
package app.settings.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import java.util.ArrayList;

import app.databinding.BaseRecyclerListBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProgrammingHubFragment extends BaseFragment implements BetaListAdapter.BetaItemListener {

  public BaseRecyclerListBinding binding;

  @Override
  public void initViews() {
  }

  @Override
  public void initData() {
    final ArrayList<BetaItem> items = new ArrayList<>();

    // The order of the adds is the display order: position 0 is the store beta row and position 1
    // is the community row.
    items.add(
        new BetaItem(getString(R.string.google_play_store_beta), getString(R.string.get_beta_app_access),
            R.drawable.ic_settings_play_store, getString(R.string.url_store_beta)));

    items.add(
        new BetaItem(getString(R.string.facebook_beta_community), getString(R.string.join_facebook_community),
            R.drawable.ic_settings_fb, getString(R.string.url_fb_group)));

    // Passing false for reverseLayout keeps the first item at the top of the list.
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    binding.recyclerView.setAdapter(new BetaListAdapter(items,this));
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_programming_hub_beta, container, false);
    return binding.getRoot();
  }
}
