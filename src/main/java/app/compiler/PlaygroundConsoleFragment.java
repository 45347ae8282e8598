/*
 * Hosts the code editor for one language and sends its text to an output page. onCreate reads the
 * language and program id from the arguments. onViewCreated then uses them to fill the editor from
 * a stored Realm program, from text saved in preferences or from the language's example. A run
 * starts from a click or the input menu item and goes through runCode, which either opens an input
 * dialog or calls showOutput directly. showOutput switches the host's pager, either
 * CompilerActivity or a parent CompilerFragment, to page 1. There it either loads the code into
 * the web view or hands it to PlaygroundOutputFragment.runProgram.
 */
package app.compiler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlania.java.components.common.views.AccessoryView;
import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.modules.course.compiler.CompilerActivity;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.CodeEditorBinding3;
import dialogs.DialogClickListener;
import app.ui.util.AppUtils;
import app.ui.PrefsUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.Arrays;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class PlaygroundConsoleFragment extends Fragment
    implements AccessoryView.AccessoryListener, View.OnClickListener {

  public static final int defaultIndex = 0;
  // Languages whose output is rendered in the web view instead of the remote compiler
  public final String[] languages = {"Html", "HTML", "CSS", "JavaScript"};
  /**
   * Built in onViewCreated from language, so it is null until the view exists; its model is cast
   * to LanguageModel to get the example code.
   */
  public LanguageHelper languageHelper;
  public CodeEditorBinding3 binding;
  /**
   * Stays -1 when there are no arguments or the key is absent; -1 means no stored program, so the
   * editor is filled from preferences or the example and the input dialog is not prefilled.
   */
  public int programId;
  /**
   * A detached copy of the matching Realm row, or null when no row has this id.
   */
  public ModelProgram program;
  public String language;

  /**
   * The second argument comes from the "input_always" preference and defaults to true, so a click
   * opens the input dialog unless the user has cleared that checkbox.
   */
  @Override
  public void onClick(View v) {
    Objects.requireNonNull(binding.codeEditor.getText());
    runCode(
        binding.codeEditor.getText().toString(),
        PrefsUtils.getPreferences().getBoolean("input_always", true));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
    // fragment.
    setHasOptionsMenu(true);

    Bundle bundle = getArguments();
    if (bundle != null) {
      language = bundle.getString("language");
      programId = bundle.getInt("program.id", -1);
    }
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    // Clearing first drops items added by the host, so only this fragment's menu is shown.
    menu.clear();
    inflater.inflate(R.menu.menu_playground_console, menu);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_playground_console, container, false);
    // Routes the layout's click bindings to onClick; executePendingBindings applies them now
    // rather than on the next frame.
    binding.setClickListener(this);
    binding.executePendingBindings();
    return binding.getRoot();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The input item passes true, so the dialog opens whatever the preference says.
    if (item.getItemId() == R.id.action_input) {
      Objects.requireNonNull(binding.codeEditor.getText());
      runCode(binding.codeEditor.getText().toString(), true);
    } else if (item.getItemId() == R.id.action_set_default) {
      // Replaces the editor text with the language example, or empties it when the helper has no
      // model for this language.
      LanguageModel model = (LanguageModel) languageHelper.model;
      binding.codeEditor.setText(model != null ? model.getExample() : "");
    } else if (item.getItemId() == R.id.action_clear) {
      binding.codeEditor.setText("");
    } else if (item.getItemId() == R.id.action_copy) {
      Objects.requireNonNull(binding.codeEditor.getText());
      // Only non-empty text is copied; an empty editor gets a snackbar instead.
      if (!binding.codeEditor.getText().toString().equals("")) {
        Context context = requireActivity();
        String snippet = binding.codeEditor.getText().toString();
        ClipboardManager clipboard =
            (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
          clipboard.setPrimaryClip(ClipData.newPlainText("Program", snippet));
          Toast.makeText(context, "Copied", Toast.LENGTH_LONG).show();
        }
      } else {
        FragmentActivity activity = getActivity();
        if (activity != null) {
          Snackbar snackbar =
              Snackbar.make(
                  activity.findViewById(android.R.id.content),
                  "Nothing to copy",
                  Snackbar.LENGTH_LONG);
          View snackbarView = snackbar.getView();
          // The snackbar's own text view is looked up so it can be styled white on gray-blue.
          TextView textView = snackbarView.findViewById(R.id.snackbar_text);
          textView.setTextColor(Color.WHITE);
          snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
          snackbar.show();
        }
      }
    } else if (item.getItemId() == R.id.action_paste
        && AppUtils.getClipboardText(requireContext()) != null) {
      // Reached only when the clipboard holds text, so the editor is never set to null.
      binding.codeEditor.setText(AppUtils.getClipboardText(requireActivity()));
    }

    // The super result is returned even for items handled above.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The accessory view reports its events back through this fragment's AccessoryListener
    // methods.
    binding.accessoryView.setInterface(this);

    // language must already be set by onCreate; the editor and helper both take it before any text
    // is loaded.
    binding.codeEditor.setLanguage(language);
    languageHelper = new LanguageHelper(language);
    if (programId != -1) {

      RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
      // This instance is opened on the UI thread, so UI-thread writes are allowed.
      builder.allowWritesOnUiThread(true);
      RealmConfiguration realmConfig = builder.build();
      int id = programId;
      Realm r = Realm.getInstance(realmConfig);
      RealmQuery<ModelProgram> query = r.where(ModelProgram.class);
      query.equalTo("id", id);
      ModelProgram realmObject = (ModelProgram) query.findFirst();
      if (realmObject != null) {
        // copyFromRealm detaches the row, so it can still be read after the instance is closed
        // below.
        realmObject = r.copyFromRealm(realmObject);
      }
      r.close();

      this.program = realmObject;
      binding.codeEditor.setText(program != null ? program.getProgram() : "");
    } else {
      // Saved text is keyed by the language name. A missing or empty value falls back to the
      // example, e.g. a first visit with no saved text shows model.getExample().
      LanguageModel model = (LanguageModel) languageHelper.model;
      binding.codeEditor.setText(
          TextUtils.isEmpty(PrefsUtils.getPreferences().getString(language, null))
              ? (model != null ? model.getExample() : "")
              : PrefsUtils.getPreferences().getString(language, null));
    }

    // Attached after the initial setText, so filling the editor does not reach this listener.
    binding.codeEditor.setOnTextChangedListener(new CodeChangeListener(0, this));

    Activity activity = requireActivity();
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      // The keyboard can only be hidden through a focused view's window token, so both conditions
      // are checked.
      if (imm.isActive() && activity.getCurrentFocus() != null) {
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
      }
    }
  }

  /**
   * The host's pager is assumed to hold the output page at index 1; if fragments has no instance
   * there, instanceof is false and only the page switch happens. For example, "CSS" goes to the
   * web view and "Python" goes to runProgram.
   */
  public void showOutput(String language, String code, String input) {
    if (getActivity() instanceof CompilerActivity) {
      CompilerActivity compilerActivity = (CompilerActivity) getActivity();
      if (Arrays.asList(languages).contains(language)) {
        compilerActivity.binding.viewPager.setCurrentItem(1);
        Fragment fragment = compilerActivity.pagerAdapter.fragments.get(1);
        if (fragment instanceof PlaygroundWebOutputFragment) {
          PlaygroundWebOutputFragment webFragment = (PlaygroundWebOutputFragment) fragment;
          webFragment.binding.rootLayout.setVisibility(View.GONE);
          webFragment.binding.webView.setVisibility(View.VISIBLE);
          // A null base URL loads the code as standalone HTML with no origin for relative links.
          webFragment.binding.webView.loadDataWithBaseURL(null, code, "text/html", "utf-8", null);
        }
      } else {
        compilerActivity.binding.viewPager.setCurrentItem(1);
        Fragment fragment = compilerActivity.pagerAdapter.fragments.get(1);
        if (fragment instanceof PlaygroundOutputFragment) {
          PlaygroundOutputFragment outputFragment = (PlaygroundOutputFragment) fragment;
          // The compiler path passes the host activity's language field, not this method's
          // language argument.
          outputFragment.runProgram(compilerActivity.language, code, input);
        }
      }
    } else if (getParentFragment() instanceof CompilerFragment) {
      CompilerFragment compilerFragment = (CompilerFragment) getParentFragment();
      if (Arrays.asList(languages).contains(language)) {
        compilerFragment.binding.viewPager.setCurrentItem(1);
        Fragment fragment = compilerFragment.pagerAdapter.fragments.get(1);
        if (fragment instanceof PlaygroundWebOutputFragment) {
          PlaygroundWebOutputFragment webFragment = (PlaygroundWebOutputFragment) fragment;
          webFragment.binding.rootLayout.setVisibility(View.GONE);
          webFragment.binding.webView.setVisibility(View.VISIBLE);
          webFragment.binding.webView.loadDataWithBaseURL(null, code, "text/html", "utf-8", null);
        }
      } else {
        compilerFragment.binding.viewPager.setCurrentItem(1);
        Fragment fragment = compilerFragment.pagerAdapter.fragments.get(1);
        if (fragment instanceof PlaygroundOutputFragment) {
          PlaygroundOutputFragment outputFragment = (PlaygroundOutputFragment) fragment;
          outputFragment.runProgram(compilerFragment.language, code, input);
        }
      }
    }
  }

  public void runCode(String data, boolean alwaysInput) {
    AppUtils.hideKeyboard(requireActivity());

    // Whitespace-only code is rejected the same way as empty code.
    if (data.trim().equals("")) {
      AppUtils.showTintedSnackbar(getActivity(), "No code to run");
      return;
    }

    final AlertDialog.Builder builder =
        new AlertDialog.Builder(requireActivity(), R.style.StyleAlertDialogTheme);
    LayoutInflater inflater = requireActivity().getLayoutInflater();
    // The parent is used only for layout params; false keeps the dialog view detached until the
    // builder shows it.
    View dialog = inflater.inflate(R.layout.dialog_input, binding.codeScroller, false);
    EditText inputView = dialog.findViewById(R.id.input);
    CheckBox checkBox = dialog.findViewById(R.id.cbInput);
    if (programId != -1) {
      // Input is prefilled only for a stored program, and left empty when its row was not found.
      inputView.setText(program != null ? program.getInput() : "");
    }
    // The checkbox mirrors the same preference that onClick reads, so changing it affects the next
    // click.
    checkBox.setChecked(PrefsUtils.getPreferences().getBoolean("input_always", true));
    checkBox.setOnCheckedChangeListener(new AlwaysInputCheckListener());
    builder.setView(dialog);
    // The run listener gets the input view so it can read whatever the user typed when the button
    // is pressed.
    builder.setPositiveButton(
        getString(R.string.run), new RunCodeDialogClickListener(this, inputView));
    builder.setNegativeButton(getString(R.string.cancel), new DialogClickListener(1, this));

    // When the dialog is skipped, the input sent is the prefilled text: a stored program's input,
    // otherwise an empty string.
    if (alwaysInput) {
      builder.show();
    } else {
      // The network check covers only the direct path; the dialog path leaves it to the run
      // listener.
      if (AppUtils.isNetworkAvailable(getContext())) {
        Objects.requireNonNull(binding.codeEditor.getText());
        showOutput(
            language, binding.codeEditor.getText().toString(), inputView.getText().toString());
      } else {
        AppUtils.showTintedSnackbar(getActivity(), getString(R.string.connect_to_internet));
      }
    }
  }
}
