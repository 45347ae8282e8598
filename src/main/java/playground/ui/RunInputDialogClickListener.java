/*
 * The Run button of runCode's input dialog. It hides the keyboard, then, when the device is
 * online, sends the editor's code and the dialog's input through sendToOutputFragment; when
 * offline it shows a snackbar only.
 */
package playground.ui;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import app.ui.UiUtils;

import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class RunInputDialogClickListener implements DialogInterface.OnClickListener {
	public final PlaygroundFragment fragment;
	public final EditText inputField;

	public RunInputDialogClickListener(final PlaygroundFragment fragment, final EditText inputField) {

		this.fragment = fragment;
		this.inputField = inputField;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		final PlaygroundFragment fragment = this.fragment;
		final EditText inputField = this.inputField;
		final int defaultId;
		defaultId = PlaygroundFragment.DEFAULT_ID;
		UiUtils.hideKeyboard(fragment.requireActivity());
		if (UiUtils.isNetworkConnected(fragment.getContext())) {
			final String language = fragment.language;
			// The code is read when Run is pressed, not when the dialog opened.
			final Editable text = fragment.binding.codeEditor.getText();
			Objects.requireNonNull(text);
			fragment.sendToOutputFragment(language, text.toString(), inputField.getText().toString());
		} else {
			UiUtils.showSnackbar(fragment.getActivity(), fragment.getString(R.string.connect_to_internet));
		}
	}
}
