/*
 * Lists the beta program links. initView builds the two entries from string and drawable resources
 * and hands them to a BetaListAdapter on a vertical list, with this fragment passed as the
 * adapter's listener.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BaseRecyclerListBinding;
import app.ui.base.BaseFragment;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Fragment that lists the beta program links.
 */
public class ProgrammingHubBetaFragment extends BaseFragment
		implements BetaListAdapter.BetaItemClickListener {

	public BaseRecyclerListBinding binding;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_programming_hub_beta, container, false);
		return binding.getRoot();
	}

	@Override
	public void initView() {
		// A new list is built each time initView runs, so the rows always come from the current
		// resources. The order of the add calls is the order shown on screen.
		ArrayList<BetaItem> items = new ArrayList<>();
		items.add(new BetaItem(getString(R.string.google_play_store_beta),
				getString(R.string.get_beta_app_access),
				R.drawable.ic_settings_play_store,
				getString(R.string.url_store_beta)));
		items.add(new BetaItem(getString(R.string.facebook_beta_community),
				getString(R.string.join_facebook_community),
				R.drawable.ic_settings_fb,
				getString(R.string.url_fb_group)));

		// The false argument means the list is not reversed, so the first item added shows at the
		// top.
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(
				getActivity(), LinearLayoutManager.VERTICAL, false));
		binding.recyclerView.setAdapter(new BetaListAdapter(items, this));
	}

	@Override
	public void releaseView() { }
}
