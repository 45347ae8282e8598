/*
 * Shows one program's source read-only and its stored output as HTML, and offers running and
 * sharing it. newInstance packs language id, language and program name into arguments, which
 * onCreate unpacks into fields. onViewCreated then looks the program up in Realm by language id
 * and name, keeps a detached copy, and fills the editor, the WebView and the run button from it.
 * Running opens CompilerActivity with the program id; sharing sends the source as text, and
 * returning from the share chooser shows the rating screen if the user has not rated yet.
 */
package program;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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
     * The bundle keys must match the ones onCreate reads back.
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
        // 201 is the request code the share chooser is started with; the result code is ignored,
        // so cancelling the share still leads to the rating prompt.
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
            // Without a found program the run button does nothing.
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
        // Without arguments the fields keep their defaults: language id 0 and null names.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_view, container,
          false);
        return binding.getRoot();
    }

    @Override
    public final void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Posts event code 601 with the hidden flag to the default EventBus on every show or hide.
        EventBus.getDefault().post(EventFactory.create(601, hidden));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        if (item.getItemId() == R.id.action_share)
        {
            // Sharing needs the program's source text; without it the click is ignored.
            if (program != null && program.getProgram() != null)
            {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                String extraText = program.getProgram() + "\n\n" + "My lesson highlights! " +
                  "Check it out on your phone in Programming Hub: " +
                  "https://share.example/program";
                shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
                startActivityForResult(Intent.createChooser(shareIntent, "Share"), 201);
            }
        }
        // Always reports the click as not handled, whether or not the share intent was sent.
        return false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        binding.titleText.setText(programName);
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 8));
        binding.toolbar.inflateMenu(R.menu.menu_program_view);
        binding.toolbar.setOnMenuItemClickListener(this);

        // A Realm with the default configuration, allowing writes on the UI thread, is opened and
        // queried on the main thread.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        Realm realm = Realm.getInstance(builder.build());
        RealmQuery<ModelProgram> realmQuery = realm.where(ModelProgram.class);
        realmQuery.equalTo("language_id", languageId);
        realmQuery.equalTo("name", programName);
        ModelProgram s = realmQuery.findFirst();
        if (s != null)
        {
            // copyFromRealm gives an unmanaged object, so its fields can still be read after the
            // Realm is closed below.
            s = realm.copyFromRealm(s);
        }
        else
        {
            s = null;
        }
        realm.close();
        program = s;

        binding.codeEditor.setLanguage(language);
        // A null key listener makes the editor read-only while the source stays selectable as
        // text.
        binding.codeEditor.setKeyListener(null);

        // runOnUiThread runs the action at once when called on the UI thread, so the program is
        // shown before the click listener is bound.
        requireActivity().runOnUiThread(this::showProgram);

        // The layout routes clicks to onClick, which only acts on the run button.
        binding.setClickListener(this);
    }

    // Shows the program, its output and the run button.
    private void showProgram() {
        ProgramViewFragment programViewFragment = this;
        ModelProgram modelProgram = programViewFragment.program;
        if (modelProgram != null) {
            programViewFragment.binding.codeEditor.setText(modelProgram.getProgram());
            WebView webView = programViewFragment.binding.webView;
            String output = programViewFragment.program.getOutput();
            // Builds the page head and styles; the "night" theme gets dark colors, "day" light
            // ones, and any other mode no color rule.
            String header = String.join("", "<!DOCTYPE><html><head>    <meta charset=\"utf-8\">\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    <meta name=\"mobile-web-app-capable\" content=\"yes\">\n    <meta name=\"apple-mobile-web-app-capable\" content=\"yes\">\n    <meta http-equiv=\"Cache-control\" content=\"public\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /><style type=\"text/css\">", PrefsUtils.getThemeMode().equals("night") ? "body,div{color: #C3C5D1;background-color: #1F212B;}" : PrefsUtils.getThemeMode().equals("day") ? "body,div{color: #40424C;background-color: #ffffff;}" : "", "\n.prog_output\n{\n\tmargin-top: 15px;\n}\n.prog_output > pre{\n\twhite-space: pre-wrap;\n\tmin-width: 100%;\n  \tword-wrap: break-word;\n  \tword-break: break-all;\n}\n.prog_output > pre > img{\n    max-width: 100%;\n    height: auto;      \n}    </style>\n</head><body><div class=\"prog_output\" id=\"output\">");
            // JavaScript output is inserted as raw HTML; output of other languages is wrapped in a
            // pre block so its line breaks are kept. The asset base URL makes relative references
            // resolve against the app's assets.
            webView.loadDataWithBaseURL("file:///android_asset/", programViewFragment.language.equalsIgnoreCase("javascript") ? String.join("", header, output, "</div></body></html>") : header + "<pre>" + output + "</pre></div></body></html>", "text/html", "UTF-8", "base64");
            // The run button shows only for programs marked runnable.
            programViewFragment.binding.actionButton.setVisibility(programViewFragment.program.isRunnable() ? View.VISIBLE : View.GONE);
        }
    }
}
