/*
 * Holds typed references to the views of the basic alert dialog layout: a root ConstraintLayout,
 * two text views and two buttons. Both inflate overloads end in bind, which looks up each child by
 * id and throws an error naming the first absent one. An instance therefore exists only when every
 * field is non-null.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uno.intersoft.artotel.R;

public final class AlertDialogBasicTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatButton signOut;

  @NonNull
  public final TextView title;

  private AlertDialogBasicTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull TextView description,
      @NonNull AppCompatButton signOut, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.signOut = signOut;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBasicTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBasicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it, and attaching is
    // done by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_dialog_basic_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBasicTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing view breaks out of the block with id still
    // holding its id. For example, if sign_out is absent, cancel and description are found and id
    // is R.id.sign_out when the exception is built.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sign_out;
      AppCompatButton signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new AlertDialogBasicTemplateBinding((ConstraintLayout) rootView, cancel, description,
          signOut, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
