/*
 * Lists the distinct program categories for the language held by the activity-scoped
 * QuizViewModel, in a two-column grid. BaseFragment calls loadData after onCreateView has set
 * binding. The Realm is queried, the rows are copied out and the instance is closed, all before
 * the adapter is built.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialogs.ActionClickListener;
import app.databinding.RecyclerTitleBinding;
import app.home.QuizViewModel;
import app.ui.base.BaseFragment;

import com.torlania.java.models.course.programs.ModelProgram;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProgramCategoryFragment extends BaseFragment {

    public static final int defaultLanguageId = 0;

    public RecyclerTitleBinding binding;
    public QuizViewModel viewModel;
    public ArrayList<ModelProgram> categories;

    @Override
    public final void loadData() {
        // Scoped to the activity, so this reads the same languageId as other screens that share
        // that activity.
        viewModel = new ViewModelProvider(activity).get(QuizViewModel.class);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration config = builder.build();
        int languageId = viewModel.languageId;
        ArrayList list;
        // try-with-resources closes the Realm. copyFromRealm detaches the rows first, so the list
        // stays usable after the close.
        try (Realm realm = Realm.getInstance(config)) {
            RealmQuery query = realm.where(ModelProgram.class);
            query.equalTo("language_id", languageId);
            // distinct keeps one row per category, so each grid cell is one category, represented
            // by one of its programs.
            query.distinct("category");
            query.sort("category");
            list = realm.copyFromRealm(query.findAll());
        }
        categories = list;

        // With no categories, no layout manager or adapter is installed and the list stays empty.
        if (categories.size() > 0) {
            binding.itemList.setLayoutManager(new GridLayoutManager(activity, 2));
            ProgramCategoryAdapter categoryAdapter = new ProgramCategoryAdapter(activity, categories);
            binding.itemList.setAdapter(categoryAdapter);
            // The click callback is built from this fragment and the adapter, and is set after the
            // adapter is attached.
            categoryAdapter.itemClickListener = new com.facebook.login.j_2(1, this, categoryAdapter);
        }

        // The empty-text listener is attached whether or not any categories were found.
        binding.emptyText.setOnClickListener(new ActionClickListener(6, this));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_category_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void setupListeners() {
    }
}
