/*
 * Runs the playground code when the input dialog's button is pressed. It hides the keyboard, then,
 * if a network is available, passes the fragment's language, the editor text and the dialog's
 * input text to showOutput. Without a network it shows a snackbar asking the user to connect.
 */
package app.compiler;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import app.ui.util.AppUtils;

import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class RunCodeDialogClickListener implements DialogInterface.OnClickListener {
    public final PlaygroundConsoleFragment fragment;
    public final EditText input;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlaygroundConsoleFragment fragment = this.fragment;
        EditText input = this.input;
        int i2 = PlaygroundConsoleFragment.defaultIndex;
        AppUtils.hideKeyboard(fragment.requireActivity());
        if (AppUtils.isNetworkAvailable(fragment.getContext())) {
            String str = fragment.language;
            Editable text = fragment.binding.codeEditor.getText();
            // Throws NullPointerException when the editor returns null text, before showOutput is
            // reached.
            Objects.requireNonNull(text);
            fragment.showOutput(str, text.toString(), input.getText().toString());
            return;
        }
        AppUtils.showTintedSnackbar(fragment.getActivity(), fragment.getString(R.string.connect_to_internet));
    }

    public RunCodeDialogClickListener(PlaygroundConsoleFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }
}
