/*
 * Shows a list of avatar choices, one row per AvatarData, with a badge on the row whose data is
 * marked selected. Binding records the selected row's position in the static selectedPosition.
 * Each row's click handler, an AvatarClickListener, reads that index to clear the old choice,
 * marks the tapped item and rebinds the whole list, so the badge moves and selectedPosition is
 * written again.
 */
package app.signup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.models.signup.AvatarData;

import java.util.List;
import java.util.Locale;

import app.databinding.AbstractAvatarBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class AvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so one value is shared by every adapter instance. bind writes it and
     * AvatarClickListener reads it to know which item to deselect. It starts at 0, the first item.
     */
    public static int selectedPosition = 0;
    public final LayoutInflater inflater;
    public final List<AvatarData> avatars;
    /**
     * Read by AvatarClickListener, which casts it to ProfileActivity when it is not null.
     */
    public OnAvatarSelectedListener listener;

    public AvatarAdapter(Context context, List<AvatarData> avatars, OnAvatarSelectedListener listener) {
        this.avatars = avatars;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return avatars.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AvatarViewHolder) holder).bind(avatars.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractAvatarBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.row_avatar, parent, false);

        return new AvatarViewHolder(binding);
    }

    /**
     * Declares no methods; AvatarClickListener only checks the field for null and casts it.
     */
    public interface OnAvatarSelectedListener {

    }

    public final class AvatarViewHolder extends RecyclerView.ViewHolder {
        public final AbstractAvatarBinding binding;

        public AvatarViewHolder(AbstractAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bind(AvatarData avatarData, int position) {
            if (avatarData.isSelected()) {
                // Uses the holder's current adapter position, the index the next click handler
                // will use to clear this item.
                selectedPosition = this.getAdapterPosition();
                binding.profileBadge.setVisibility(View.VISIBLE);

            } else {
                binding.profileBadge.setVisibility(View.INVISIBLE);
            }
            // Rows are labelled from 1, so the row at adapter position 0 reads "Avatar 1".
            binding.nameText.setText(String.format(Locale.getDefault(), "Avatar %d", this.getAdapterPosition() + 1));

            // getAvatar must hold a decimal number or parseInt throws. "0" to "2" pick the three
            // profile drawables, and any other number leaves the image view as it was.
            switch (Integer.parseInt(avatarData.getAvatar())) {
                case 0:
                    binding.avatarImage.setImageResource(R.drawable.ic_profile_1);
                    break;
                case 1:
                    binding.avatarImage.setImageResource(R.drawable.ic_profile_2);
                    break;
                case 2:
                    binding.avatarImage.setImageResource(R.drawable.ic_profile_3);
                    break;
                default:
                    break;
            }
            // A new listener is attached on every bind and carries the position passed to bind.
            itemView.setOnClickListener(new AvatarClickListener(AvatarAdapter.this, position, this));
        }
    }

}
