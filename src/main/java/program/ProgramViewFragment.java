package program;

import org.greenrobot.eventbus.EventBus;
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

import app.ui.PrefsUtils;

import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.modules.course.RatingActivity;
import com.torlania.java.modules.course.compiler.CompilerActivity;

import app.databinding.CodeEditorBinding;

import events.EventFactory;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import common.ClickListener;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProgramViewFragment extends Fragment implements Toolbar.OnMenuItemClickListener, View.OnClickListener
{
    public static final int INITIAL_STATE = 0X0000;
    public CodeEditorBinding binding;
    public ModelProgram program;
    public String programName;
    public String language;
    public int languageId;

    /**
     * These argument keys must match the ones read in onCreate. Any key left out falls back to 0
     * or null there.
     */
    public static ProgramViewFragment newInstance (int languageId, String language, String programName)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("languageId", languageId);
        bundle.putString("language" , language);
        bundle.putString("program.name", programName);

        ProgramViewFragment fragment = new ProgramViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code used for the share chooser in onMenuItemClick. The result code
        // is not checked, so the rating screen opens after any return from the chooser until the
        // app has been rated.
        if (requestCode == 201) {
            if (!PrefsUtils.isRated())
            {
                startActivity(RatingActivity.createIntent(getContext(),
                  "ProgramShare", language));
            }
        }
    }

    @Override
    public final void onClick(View view)
    {
        if (view.getId() == R.id.button_run)
        {
            if (program != null)
            {
                Intent intent = new Intent(getContext(), CompilerActivity.class);
                intent.putExtra("language", language);
                intent.putExtra("program.id" , program.getId());
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, languageId stays 0 and the strings stay null, so no stored program
        // will match.
        if (getArguments() != null)
        {
            Bundle bundle = getArguments();
            languageId = bundle.getInt("languageId");
            programName = bundle.getString("program.name");
            language = bundle.getString("language");
        }
    }

    @Nullable @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_view, container,
          false);
        return binding.getRoot();
    }

    @Override
    public final void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Forwards each change of the hidden flag as event 601.
        EventBus.getDefault().post(EventFactory.create(601, hidden));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        if (item.getItemId() == R.id.action_share)
        {
            if (program != null && program.getProgram() != null)
            {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                String extraText = program.getProgram() + "\n\n" + "My lesson highlights! " +
                  "Check it out on your phone in Programming Hub: " +
                  "https://share.example/program";
                shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
                // Request code 201 routes the chooser's return to onActivityResult.
                startActivityForResult(Intent.createChooser(shareIntent, "Share"), 201);
            }
        }
        // Returns false for every item, including share.
        return false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // This depends on onCreateView having set binding, and on onCreate having read programName
        // and language from the arguments.
        binding.titleText.setText(programName);
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 8));
        binding.toolbar.inflateMenu(R.menu.menu_program_view);
        binding.toolbar.setOnMenuItemClickListener(this);

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        Realm realm = Realm.getInstance(builder.build());
        RealmQuery<ModelProgram> realmQuery = realm.where(ModelProgram.class);
        // The program is matched on both the language id and the name taken from the arguments. If
        // nothing matches, program stays null and the run and share actions do nothing.
        realmQuery.equalTo("language_id", languageId);
        realmQuery.equalTo("name", programName);
        ModelProgram s = realmQuery.findFirst();
        if (s != null)
        {
            s = realm.copyFromRealm(s);
        }
        else
        {
            s = null;
        }
        realm.close();
        program = s;

        binding.codeEditor.setLanguage(language);
        // A null key listener means the code view takes no keyboard input, so the program text
        // cannot be edited here.
        binding.codeEditor.setKeyListener(null);

        // Code view is made non-editable before binding so that it only displays the program.
        requireActivity().runOnUiThread(new androidx.core.widget.b(this, 7));

        binding.setClickListener(this);
    }
}
