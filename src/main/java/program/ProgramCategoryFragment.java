/*
 * Loads one ModelProgram per category for the language held in the activity-scoped QuizViewModel
 * and lays the categories out in a two-column grid. The Realm read runs synchronously in initData,
 * which is called from onViewCreated. Clicks on a tile and on the empty-text view go to listeners
 * built with this fragment.
 */
package program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseFragment;

import com.torlania.java.models.course.programs.ModelProgram;

import app.databinding.RecyclerTitleBinding;

import app.home.QuizViewModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProgramCategoryFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;

    public RecyclerTitleBinding binding;
    public QuizViewModel viewModel;
    public ArrayList programs;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_category_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Scoped to the host activity, so languageId is the value shared with the activity and its
        // other fragments.
        viewModel = new ViewModelProvider(activity).get(QuizViewModel.class);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration config = builder.build();
        int languageId = viewModel.languageId;
        List list;
        try (Realm realm = Realm.getInstance(config)) {
            RealmQuery query = realm.where(ModelProgram.class);
            query.equalTo("language_id", languageId);
            // distinct keeps one object per category value, so three programs in "Sorting" give a
            // single tile.
            query.distinct("category");
            query.sort("category");
            // copyFromRealm makes detached copies that stay usable after the try block closes the
            // Realm.
            list = realm.copyFromRealm(query.findAll());
        }
        programs = (ArrayList) list;
        // With no results, the recycler gets neither a layout manager nor an adapter and stays
        // empty. The search entry is wired in either case.
        if (programs.size() > 0) {
            // Two columns, so five categories fill three rows and the last row holds one tile.
            binding.itemList.setLayoutManager(new GridLayoutManager(activity, 2));
            ProgramCategoryAdapter programCategoryAdapter = new ProgramCategoryAdapter(activity, programs);
            binding.itemList.setAdapter(programCategoryAdapter);
            // A click opens that category's programs.
            programCategoryAdapter.itemClickListener = new androidx.room.rxjava3.TwoArgCallback(this, programCategoryAdapter, 0);
        }

        binding.emptyText.setOnClickListener(new app.dialogs.ActionClickListener(6, this));
    }
}
