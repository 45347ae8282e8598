package profileui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.settings.profile.CertificatesAdapter;
import com.torlania.java.modules.settings.profile.ProfileActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Click handler for one certificate row. The language and the selection are both read at the
 * holder's current absolute position.
 */
public final class LanguageClickListener implements View.OnClickListener {
  public final int position;
  public final CertificatesAdapter.CertificateViewHolder holder;

  public LanguageClickListener(CertificatesAdapter.CertificateViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    CertificatesAdapter.CertificateViewHolder holder = this.holder;
    int position = holder.getAbsoluteAdapterPosition();
    if (position == -1) {
      return;
    }
    CertificatesAdapter adapter = holder.adapter;
    CertificatesAdapter.CertificateListener listener = adapter.listener;
    if (listener != null) {
      // A selectedPosition of -1 means no certificate is loading. Otherwise the click only shows a
      // loading toast.
      if (adapter.selectedPosition == -1) {
        ModelLanguage modelLanguage = adapter.languages.get(position);
        // The listener must be a ProfileActivity, or this cast throws ClassCastException.
        ProfileActivity profileActivity = (ProfileActivity) listener;
        // The certificate screen is opened directly only when syncProgressToServer returns false.
        if (!profileActivity.syncProgressToServer(modelLanguage)) {
          profileActivity.openCertificate(modelLanguage.getLanguageId());
        }
        // Storing the clicked position blocks further clicks until selectedPosition is reset to
        // -1.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        holder.adapter.notifyDataSetChanged();
      } else {
        Context context = adapter.context;
        String string = context.getString(R.string.certificate_is_loading);
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
      }
    }


  }
}
