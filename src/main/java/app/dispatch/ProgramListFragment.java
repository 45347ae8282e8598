/*
 * Lists the program names for one category, or for every category when the category is "all", in
 * the language given by the fragment arguments, and narrows the list as search text arrives over
 * EventBus. onCreate reads the arguments and onCreateView inflates the binding. BaseFragment's
 * onViewCreated then calls loadData, which queries Realm sorted by name and installs a
 * ProgramListAdapter with this fragment as click listener. The fragment is registered on the bus
 * only between onResume and onPause.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerBinding;
import app.highlighter.HighlighterAttrs;
import app.ui.base.BaseFragment;

import com.torlania.java.models.course.programs.ModelProgram;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProgramListFragment extends BaseFragment implements ProgramListAdapter.ProgramListCallback {

    public static final int defaultLanguageId = 0;

    public RecyclerBinding binding;
    public String category;
    /**
     * getInt also returns 0 for a missing key, which matches this default.
     */
    public int languageId = defaultLanguageId;
    public String language;
    public ArrayList<String> programNames;
    public ProgramListAdapter adapter;

    @Override
    public final void loadData() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration config = builder.build();
        String category = this.category;
        int languageId = this.languageId;

        List<ModelProgram> modelProgramList;
        try (Realm realm = Realm.getInstance(config)) {
            // category must be non-null here. "All" in any letter case selects every category of
            // the language.
            if (category.equalsIgnoreCase("all")) {
                RealmQuery query = realm.where(ModelProgram.class);
                query.equalTo("language_id", languageId);
                query.sort("name");
                modelProgramList = realm.copyFromRealm(query.findAll());
            } else {
                RealmQuery query = realm.where(ModelProgram.class);
                query.equalTo("language_id", languageId);
                // Exact, case-sensitive match on category, unlike the case-insensitive "all" check
                // above.
                query.equalTo("category", category);
                query.sort("name");
                modelProgramList = realm.copyFromRealm(query.findAll());
            }
        }

        // Only names are kept. ProgramViewFragment later looks the program up again by language id
        // and name.
        programNames = new ArrayList<>();

        for (int i = 0; i < modelProgramList.size(); i++) {
            programNames.add(modelProgramList.get(i).getName());
        }

        adapter = new ProgramListAdapter(activity, programNames);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // ProgramListAdapter's click handler casts this listener back to the fragment to read
        // activity, languageId and language.
        adapter.listener = this;
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            languageId = getArguments().getInt("languageId");
            language = getArguments().getString("language");
            category = getArguments().getString("category");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts true while shown and false while hidden, the opposite of what ProgramViewFragment
        // posts with the same code.
        EventBus.getDefault().post(HighlighterAttrs.create(!hidden, 601));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent event) {
        String text = event.text;
        if (text != null) {
            adapter.getFilter().filter(text);
        }
    }

    @Override
    public final void onPause() {
        // Unregistering here pairs with the registration in onResume, so a paused fragment
        // receives no search events.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void setupListeners() {
    }
}
