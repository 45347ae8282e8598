/*
 * Handles a tap on an avatar row by moving the selection flag from the item at
 * AvatarAdapter.selectedPosition to the tapped item, then rebinding the list.
 */
package app.signup;

import android.view.View;
import android.widget.LinearLayout;

import com.torlania.java.modules.settings.profile.ProfileActivity;

public final class AvatarClickListener implements View.OnClickListener {
	public final int position;
	public final AvatarAdapter.AvatarViewHolder holder;
	public final AvatarAdapter adapter;

	public AvatarClickListener(AvatarAdapter adapter, int i, AvatarAdapter.AvatarViewHolder holder) {
		this.adapter = adapter;
		this.position = i;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		adapter.avatars.get(AvatarAdapter.selectedPosition).setSelected(false);
		adapter.avatars.get(position).setSelected(true);
		adapter.notifyDataSetChanged();
		// Only when a listener is set is the tapped position stored in pendingCount, and that
		// listener must be a ProfileActivity or the cast throws.
		if (adapter.listener != null) {
			LinearLayout linearLayout = holder.binding.nameContainer;
			((ProfileActivity) adapter.listener).pendingCount = (position);
		}
	}
}
