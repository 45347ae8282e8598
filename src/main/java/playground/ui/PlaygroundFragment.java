/*
 * The code editor page of the playground. It fills codeEditor with a saved program, the draft kept
 * for the language, or the language's example, and offers menu actions on that text. Running goes
 * through runCode, which either shows an input dialog whose Run button is a
 * RunInputDialogClickListener or sends the code directly. sendToOutputFragment then switches the
 * host's pager to tab 1 and passes language, code and input to the output fragment there. The host
 * is a CompilerActivity or a parent CompilerFragment.
 */
package playground.ui;

import app.compiler.PlaygroundWebOutputFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.PrefsUtils;
import app.ui.UiUtils;

import com.torlania.java.components.common.views.AccessoryView;
import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.modules.course.compiler.CompilerActivity;
import com.google.android.material.snackbar.Snackbar;

import app.compiler.LanguageHelper;
import app.compiler.LanguageModel;

import app.databinding.CodeEditorBinding3;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class PlaygroundFragment extends Fragment implements AccessoryView.AccessoryInterface, View.OnClickListener {
	public static final int DEFAULT_ID;
	/**
	 * Also the preferences key for this language's draft, so each language keeps its own draft.
	 */
	public String language;
	public CodeEditorBinding3 binding;
	public LanguageHelper defaultsHelper;
	/**
	 * -1 means there is no saved program. Without arguments onCreate leaves this at 0, which is
	 * not -1, so it is treated as a program id.
	 */
	public int programId;
	/**
	 * A detached copy of the saved program, or null; runCode takes the dialog's preset input from
	 * it.
	 */
	public ModelProgram program;
	/**
	 * Must match CompilerFragment's list. The host builds the output fragment from its own list,
	 * while sendToOutputFragment expects a type based on this one.
	 */
	public final String[] webLanguages;

	static {
		DEFAULT_ID = 0;
	}

	public PlaygroundFragment() {
		this.webLanguages = new String[]{"Html", "HTML", "CSS", "JavaScript"};
	}

	@Override
	public void onCreate(@Nullable final Bundle bundle) {
		super.onCreate(bundle);
		this.setHasOptionsMenu(true);
		final Bundle arguments = this.getArguments();
		if (arguments != null) {
			this.language = arguments.getString("language");
			this.programId = arguments.getInt("program.id", -1);
		}
	}

	@Override
	public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater menuInflater) {
		menu.clear();
		menuInflater.inflate(R.menu.menu_playground_console, menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem menuItem) {
		final int itemId = menuItem.getItemId();
		// The input action always opens the dialog, whatever input_always says.
		if (itemId == R.id.action_input) {
			final Editable code = this.binding.codeEditor.getText();
			Objects.requireNonNull(code);
			this.runCode(code.toString(), true);
		} else {
			final String s = "";
			String text;
			if (itemId == R.id.action_set_default) {
				final TextView v = this.binding.codeEditor;
				final LanguageModel config = (LanguageModel) this.defaultsHelper.model;
				if (config != null) {
					// A language without a model gets an empty editor.
					text = config.getExample();
				} else {
					text = s;
				}
				v.setText(text);
			} else if (itemId == R.id.action_clear) {
				this.binding.codeEditor.setText("");
			} else if (itemId == R.id.action_copy) {
				final Editable code = this.binding.codeEditor.getText();
				Objects.requireNonNull(code);
				// Empty text shows a snackbar instead of copying. If the clipboard service is
				// unavailable, nothing happens and no message is shown.
				if (!code.toString().equals("")) {
					final Context activity = this.requireActivity();
					final String s2 = this.binding.codeEditor.getText().toString();
					final ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
					if (clipboardManager != null) {
						clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence) "Program", (CharSequence) s2));
						Toast.makeText(activity, "Copied", Toast.LENGTH_LONG).show();
					}
				} else {
					final FragmentActivity activity2 = this.getActivity();
					if (activity2 != null) {
						final Snackbar k = Snackbar.make(activity2.findViewById(android.R.id.content), (CharSequence) "Nothing to copy", Snackbar.LENGTH_LONG);
						((TextView) k.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
						k.getView().setBackgroundColor(activity2.getResources().getColor(R.color.colorGrayBlue));
						k.show();
					}
				}
			} else if (itemId == R.id.action_paste) {
				// Nothing is pasted when the clipboard has no text; the clipboard is read a second
				// time to get the value set.
				if (UiUtils.getClipboardText(this.requireContext()) != null) {
					this.binding.codeEditor.setText(UiUtils.getClipboardText(this.requireActivity()));
				}
			}
		}
		return super.onOptionsItemSelected(menuItem);
	}

	/**
	 * The layout's click handler is bound to this fragment, so its run control ends up in onClick.
	 * Pending bindings run at once, so the handler is in place before the view is returned.
	 */
	@Override
	public View onCreateView(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		(this.binding = (CodeEditorBinding3) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_playground_console, viewGroup, false)).setClickListener(this);
		this.binding.executePendingBindings();
		return (View) this.binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
		super.onViewCreated(view, bundle);
		this.binding.accessoryView.setInterface(this);
		// language must be set by now: it configures the editor and chooses the LanguageHelper
		// that supplies the example.
		this.binding.codeEditor.setLanguage(this.language);
		this.defaultsHelper = new LanguageHelper(this.language);
		if (this.programId != -1) {
			final RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
			configBuilder.allowWritesOnUiThread(true);
			final RealmConfiguration configuration = configBuilder.build();
			final int programId = this.programId;
			final Realm realm = Realm.getInstance(configuration);
			final RealmQuery query = realm.where(ModelProgram.class);
			query.equalTo("id", programId);
			final ModelProgram modelProgram = (ModelProgram) query.findFirst();
			ModelProgram found;
			if (modelProgram != null) {
				// copyFromRealm returns an unmanaged copy that stays readable after the realm is
				// closed below. An unknown id gives null and an empty editor.
				found = realm.copyFromRealm(modelProgram);
			} else {
				found = null;
			}
			realm.close();
			this.program = found;
			final TextView v = this.binding.codeEditor;
			String program;
			if (found != null) {
				program = found.getProgram();
			} else {
				program = "";
			}
			v.setText(program);
		} else {
			final TextView v2 = this.binding.codeEditor;
			final String language = this.language;
			String s;
			// With no saved program, a non-empty draft under the language key comes first, then
			// the language's example, then empty text.
			if (TextUtils.isEmpty((CharSequence) PrefsUtils.getPreferences().getString(language, (String) null))) {
				final LanguageModel config = (LanguageModel) this.defaultsHelper.model;
				if (config != null) {
					s = config.getExample();
				} else {
					s = "";
				}
			} else {
				final String language2 = this.language;
				s = PrefsUtils.getPreferences().getString(language2, (String) null);
			}
			v2.setText(s);
		}
		// ForwardingCallback kind 0 saves every edit as this language's draft, which the branch
		// above reads back the next time the view is created.
		this.binding.codeEditor.setOnTextChangedListener(new ForwardingCallback(this, 0));
		final Activity activity = this.requireActivity();
		final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
		if (inputMethodManager != null && inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
			inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
		}
	}

	@Override
	public void onClick(final View view) {
		final Editable code = this.binding.codeEditor.getText();
		Objects.requireNonNull(code);
		// A plain run shows the input dialog only when input_always is set, which defaults to
		// true.
		this.runCode(code.toString(), PrefsUtils.getPreferences().getBoolean("input_always", true));
	}

	/**
	 * s is the language checked against webLanguages, s2 the code and s3 the input; the output
	 * fragment receives the host's language rather than s. Nothing is sent when the current
	 * fragment after the switch is not the expected type, or when there is neither host.
	 */
	public void sendToOutputFragment(final String s, final String s2, final String s3) {
		if (this.getActivity() instanceof CompilerActivity) {
			final CompilerActivity compilerActivity = (CompilerActivity) this.getActivity();
			if (Arrays.asList(this.webLanguages).contains(s)) {
				compilerActivity.binding.viewPager.setCurrentItem(1);
				final Fragment b = compilerActivity.pagerAdapter.getCurrentFragment();
				if (b instanceof PlaygroundWebOutputFragment) {
					((PlaygroundWebOutputFragment) b).compileAndShowOutput(compilerActivity.language, s2, s3);
				}
			} else {
				compilerActivity.binding.viewPager.setCurrentItem(1);
				final Fragment b2 = compilerActivity.pagerAdapter.getCurrentFragment();
				if (b2 instanceof PlaygroundOutputFragment) {
					((PlaygroundOutputFragment) b2).compileAndShowOutput(compilerActivity.language, s2, s3);
				}
			}
		} else if (this.getParentFragment() instanceof CompilerFragment) {
			final CompilerFragment compilerFragment = (CompilerFragment) this.getParentFragment();
			if (Arrays.asList(this.webLanguages).contains(s)) {
				compilerFragment.binding.viewPager.setCurrentItem(1);
				final Fragment b3 = compilerFragment.pagerAdapter.getCurrentFragment();
				if (b3 instanceof PlaygroundWebOutputFragment) {
					((PlaygroundWebOutputFragment) b3).compileAndShowOutput(compilerFragment.language, s2, s3);
				}
			} else {
				compilerFragment.binding.viewPager.setCurrentItem(1);
				final Fragment b4 = compilerFragment.pagerAdapter.getCurrentFragment();
				if (b4 instanceof PlaygroundOutputFragment) {
					((PlaygroundOutputFragment) b4).compileAndShowOutput(compilerFragment.language, s2, s3);
				}
			}
		}
	}

	public void runCode(final String str, final boolean b) {
		UiUtils.hideKeyboard(this.requireActivity());
		// Whitespace-only code stops here with a snackbar, before any dialog is built.
		if (str.trim().equals("")) {
			UiUtils.showSnackbar(this.getActivity(), "No code to run");
			return;
		}
		final AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity(), R.style.StyleAlertDialogTheme);
		// The dialog view is inflated even when it is not shown, because its input field also
		// supplies the input for a direct run.
		final View dialogView = this.requireActivity().getLayoutInflater().inflate(R.layout.dialog_input, this.binding.codeScroller, false);
		final EditText editText = dialogView.findViewById(R.id.input);
		final CompoundButton checkBox = dialogView.findViewById(R.id.cbInput);
		// With a saved program, its stored input is filled in, so a direct run without the dialog
		// still sends it; otherwise the input is empty.
		if (this.programId != -1) {
			final ModelProgram program = this.program;
			String input;
			if (program != null) {
				input = program.getInput();
			} else {
				input = "";
			}
			editText.setText(input);
		}
		// The checkbox starts from input_always, default true, and each toggle goes to
		// InputAlwaysCheckListener.
		checkBox.setChecked(PrefsUtils.getPreferences().getBoolean("input_always", true));
		checkBox.setOnCheckedChangeListener(InputAlwaysCheckListener.INSTANCE);
		builder.setView(dialogView);
		builder.setPositiveButton(this.getString(R.string.run), new RunInputDialogClickListener(this, editText));
		builder.setNegativeButton(this.getString(R.string.cancel), new com.facebook.login.DialogButtonListener(this, 2));
		// b forces the dialog. Otherwise an online device runs at once and an offline one gets a
		// snackbar. The dialog's Run button repeats the network check in
		// RunInputDialogClickListener.
		if (b) {
			builder.show();
		} else if (UiUtils.isNetworkConnected(this.getContext())) {
			final String language = this.language;
			final Editable code = this.binding.codeEditor.getText();
			Objects.requireNonNull(code);
			this.sendToOutputFragment(language, code.toString(), editText.getText().toString());
		} else {
			UiUtils.showSnackbar(this.getActivity(), this.getString(R.string.connect_to_internet));
		}
	}
}
