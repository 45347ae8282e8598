/*
 * Shows the names of one language's programs in one category and lets a search string narrow them.
 * onCreate reads the language id, name and category from the arguments. initData, run from
 * onViewCreated, loads the matching programs from Realm sorted by name and hands their names to
 * ProgramListAdapter, with this fragment as selection listener. While resumed, it receives
 * ValueHolder events through EventBus and passes their value to the adapter's filter, and each
 * hide or show posts event 601.
 */
package program;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;

import com.torlania.java.models.course.programs.ModelProgram;

import app.databinding.RecyclerBinding;

import events.EventFactory;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProgramListFragment extends BaseFragment implements ProgramListAdapter.ProgramSelectionListener {

    public static final int DEFAULT_LANGUAGE_ID = 0;

    public RecyclerBinding binding;
    public String language;
    public int languageId;
    public String category;
    public ProgramListAdapter adapter;
    public ArrayList<String> programNames;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            BaseBundle arguments = getArguments();
            // A missing key reads as 0 for languageId and as null for the strings.
            languageId = arguments.getInt("languageId");
            language = arguments.getString("language");
            category = arguments.getString("category");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts true when the list becomes visible and false when it is hidden. Hiding it for a
        // program view therefore adds a second false after the one the adapter posts.
        EventBus.getDefault().post(EventFactory.create(
                601,
                !hidden));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder value) {
        // Null values are ignored. adapter is already set, since initData runs in onViewCreated,
        // before onResume registers this subscriber.
        if (null != value.value) {
            adapter.getFilter().filter(value.value);
        }
    }

    @Override
    public void onPause() {
        // Unregistering in onPause pairs with registering in onResume, so events arrive only while
        // resumed and registration never doubles.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initData() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration config = builder.build();
        List programs;
        String category = this.category;
        int languageId = this.languageId;
        try (Realm realm = Realm.getInstance(config)) {
            // category must be non-null here; "all", in any letter case, selects every program of
            // the language.
            if (category.equalsIgnoreCase("all")) {
                RealmQuery query = realm.where(ModelProgram.class);
                query.equalTo("language_id", languageId);
                query.sort("name");
                // Detached copies stay readable after the try block closes the Realm.
                programs = realm.copyFromRealm(query.findAll());
            } else {
                RealmQuery query = realm.where(ModelProgram.class);
                query.equalTo("language_id", languageId);
                query.equalTo("category", category);
                query.sort("name");
                programs = realm.copyFromRealm(query.findAll());
            }
        }

        // Only names reach the adapter; a click passes the name on to ProgramViewFragment.
        programNames = new ArrayList<>();
        for (int i = 0; i < programs.size(); i++) {
            programNames.add(((ModelProgram) programs.get(i)).getName());
        }

        adapter = new ProgramListAdapter(activity, programNames);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.selectionListener = this;
        binding.recyclerView.setAdapter(adapter);
    }


}
