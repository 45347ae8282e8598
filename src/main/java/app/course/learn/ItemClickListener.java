/*
 * Serves as the one click listener for three kinds of row, chosen by kind: 0 treats target as a
 * BannerPagerAdapter and passes the stored position to its itemListener when one is set, 1 treats
 * it as a CompletedLanguageAdapter view holder, and any other value as a CertificatesAdapter view
 * holder. For the two holder kinds the adapter's selectedPosition acts as a busy flag: at -1 a
 * click starts the action and marks that row selected, otherwise a long "certificate is loading"
 * toast is shown. A target whose type does not match its kind makes the cast throw
 * ClassCastException.
 */
package app.course.learn;

import android.view.View;
import android.widget.Toast;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.settings.profile.CertificatesAdapter;
import com.torlania.java.modules.settings.profile.ProfileActivity;

import learn.courses.CompletedLanguageAdapter;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ItemClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;
    private final int position;

    /**
     * index is kept as position; the default kind ignores it and reads the holder's live adapter
     * position instead.
     */
    public ItemClickListener(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        switch(kind) {
            case 0:
                {
                    BannerPagerAdapter adapter = (BannerPagerAdapter)target;
                    int position = this.position;

                    if (adapter.itemListener != null) {
                        adapter.itemListener.onIndexChanged(position);
                    }

                    return;
                }
            case 1:
                {
                    CompletedLanguageAdapter.CompletedViewHolder holder = (CompletedLanguageAdapter.CompletedViewHolder)target;
                    int position = this.position;

                    // -1 means no row is selected yet, so this click may start the action.
                    if (holder.adapter.selectedPosition == -1) {
                        holder.adapter.onActionClickListener.onIndexChanged(position);
                        // Marking the row and refreshing every row shows the selection, and until
                        // selectedPosition returns to -1 further clicks only show the toast.
                        holder.adapter.setSelectedPosition(position);
                        holder.adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(
                                holder.adapter.context,
                                holder.adapter.context.getString(R.string.certificate_is_loading),
                                Toast.LENGTH_LONG
                        ).show();
                    }

                    return;
                }
            default:
                {
                    final CertificatesAdapter.CertificateViewHolder holder = (CertificatesAdapter.CertificateViewHolder)target;
                    // Reading the position at click time follows inserts and removals made after
                    // binding; -1 means the holder is no longer bound to a row, so the click is
                    // dropped.
                    int position = holder.getAdapterPosition();
                    if (position == -1) {
                        return;
                    }

                    // Without a listener the click does nothing at all, not even the toast.
                    if(holder.adapter.listener != null) {
                        if (holder.adapter.selectedPosition == -1) {
                            // The language and the selection both come from the holder's current
                            // adapter position.
                            ModelLanguage language = holder.adapter.languages.get(position);

                            // The listener is cast to ProfileActivity; openCertificate runs only
                            // when syncProgressToServer returns false, but the row is marked
                            // selected either way.
                            if (!((ProfileActivity) holder.adapter.listener).syncProgressToServer(language)) {
                                ((ProfileActivity) holder.adapter.listener).openCertificate(language.getLanguageId());
                            }
                            holder.adapter.setSelectedPosition(position);
                            holder.adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(
                                    holder.adapter.context,
                                    holder.adapter.context.getString(R.string.certificate_is_loading),
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                    }
                }
        }
    }
}
