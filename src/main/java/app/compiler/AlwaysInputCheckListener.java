/*
 * Saves the checkbox state under the "input_always" key through InteractionTypeMapper.saveBoolean
 * each time the user toggles it.
 */
package app.compiler;

import android.widget.CompoundButton;

import interaction.InteractionTypeMapper;

public final class AlwaysInputCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int i = PlaygroundConsoleFragment.defaultIndex;
        InteractionTypeMapper.saveBoolean("input_always", b);
    }
}
