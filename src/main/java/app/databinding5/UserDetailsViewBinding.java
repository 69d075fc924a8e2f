/*
 * Finds the five views of the user details header and keeps them in final fields: a background
 * image, a profile image, a verified badge, a company name and a name. inflate adds the layout's
 * views directly to the given parent and then runs bind on that parent, so the parent becomes the
 * binding's root. bind fails at once with the resource name of the first view it cannot find.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.weaccount.R;

public final class UserDetailsViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backgroundView;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final WeTextView tvCompanyName;

  @NonNull
  public final WeTextView tvName;

  private UserDetailsViewBinding(@NonNull View rootView, @NonNull AppCompatImageView backgroundView,
      @NonNull AppCompatImageView ivProfile, @NonNull AppCompatImageView ivVerified,
      @NonNull WeTextView tvCompanyName, @NonNull WeTextView tvName) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.ivProfile = ivProfile;
    this.ivVerified = ivVerified;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
  }

  @NonNull
  public static UserDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException naming the parent before inflation starts,
    // since the inflated views must be attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the new views to parent, which is why bind then searches
    // parent itself.
    inflater.inflate(R.layout.layout_user_details_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out leaves id holding the missing
    // view's id; when several views are absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.backgroundView;
      AppCompatImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      AppCompatImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      WeTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvName;
      WeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five views were found, so every field of the result is non-null.
      return new UserDetailsViewBinding(rootView, backgroundView, ivProfile, ivVerified,
          tvCompanyName, tvName);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/ivProfile,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
