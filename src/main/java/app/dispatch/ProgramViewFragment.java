/*
 * Shows one program's code read-only and offers run and share actions. newInstance packs the
 * language id, language and program name into arguments, which onCreate unpacks. onViewCreated
 * sets up the toolbar, looks the program up by language id and name, keeps a detached copy in
 * program, and configures the editor. program stays null when no row matches, and the run and
 * share handlers then do nothing.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.dialogs.ActionClickListener;
import app.databinding.CodeEditorBinding;
import app.highlighter.HighlighterAttrs;
import app.ui.PrefsUtils;

import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.modules.course.RatingActivity;
import com.torlania.java.modules.course.compiler.CompilerActivity;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProgramViewFragment extends Fragment implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    public static final int defaultLanguageId = 0;

    public CodeEditorBinding binding;
    public int languageId = defaultLanguageId;
    public String language;
    public String programName;
    public ModelProgram program;

    public static ProgramViewFragment newInstance(int languageId, String language, String programName) {
        Bundle args = new Bundle();
        args.putInt("languageId", languageId);
        args.putString("language", language);
        // The key must match the "program.name" key read in onCreate.
        args.putString("program.name", programName);
        ProgramViewFragment fragment = new ProgramViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code the share action uses to start the chooser. After sharing, the
        // rating screen opens only if the isRated preference is not yet true.
        if (requestCode == 201 && !PrefsUtils.getPreferences().getBoolean("isRated", false)) {
            startActivity(RatingActivity.createIntent(getContext(), "ProgramShare", language));
        }
    }

    @Override
    public final void onClick(View view) {
        // Opens CompilerActivity with the language and the program id. Clicks on other views are
        // ignored, and so is a click when no program was found.
        if (view.getId() == R.id.button_run && program != null) {
            Intent intent = new Intent(getContext(), CompilerActivity.class);
            intent.putExtra("language", language);
            intent.putExtra("program.id", program.getId());
            startActivity(intent);
        }

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            languageId = getArguments().getInt("languageId");
            programName = getArguments().getString("program.name");
            language = getArguments().getString("language");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_view, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts the hidden flag as it is, so while this fragment is visible the event carries
        // false.
        EventBus.getDefault().post(HighlighterAttrs.create(hidden, 601));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The text to share is the program code followed by a fixed invitation line; ignored
        // while program is null.
        if (menuItem.getItemId() == R.id.action_share && program != null && program.getProgram() != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, program.getProgram() + "\n\n" +
                    "My lesson highlights! Check it out on your phone in Codeleaf: https://share.example/app");
            startActivityForResult(Intent.createChooser(shareIntent, "Share"), 201);
        }
        // Returns false in every case, including after a share.
        return false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(programName);
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(7, this));
        binding.toolbar.inflateMenu(R.menu.menu_program_view);
        binding.toolbar.setOnMenuItemClickListener(this);

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration config = builder.build();
        int languageId = this.languageId;
        String programName = this.programName;
        // Closed by hand once the match is copied. findFirst yields null when no program has this
        // name, and copyFromRealm keeps a found program usable after the close.
        Realm realm = Realm.getInstance(config);
        RealmQuery query = realm.where(ModelProgram.class);
        query.equalTo("language_id", languageId);
        query.equalTo("name", programName);
        ModelProgram modelProgram = (ModelProgram) query.findFirst();
        program = modelProgram != null ? (ModelProgram) realm.copyFromRealm(modelProgram) : null;
        realm.close();

        binding.codeEditor.setLanguage(language);
        // A null key listener makes the editor ignore key input, so the code cannot be edited.
        binding.codeEditor.setKeyListener(null);
        requireActivity().runOnUiThread(new androidx.core.widget.a_2(2, this));

        // Data binding gets this fragment as its click listener, which routes layout clicks such
        // as the run button to onClick.
        binding.setClickListener(this);
    }
}
