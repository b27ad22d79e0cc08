/*
 * Gives typed access to a dialog rooted at a ScrollView, holding a close button and three groups,
 * each made of a title text, an image and a description text. Both inflate overloads inflate the
 * layout, optionally attach it, and pass the root to bind. bind looks up all ten children and
 * hands them to the private constructor, or throws naming the first id it could not find.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uno.intersoft.artotel.R;

public final class AlertDialogTutorialOnePageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activateDescription;

  @NonNull
  public final ImageView activateImage;

  @NonNull
  public final TextView activateKeyTitle;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView scanKeyDescription;

  @NonNull
  public final ImageView scanKeyImage;

  @NonNull
  public final TextView scanKeyTitle;

  @NonNull
  public final TextView shareDescription;

  @NonNull
  public final ImageView shareKeyImage;

  @NonNull
  public final TextView shareKeyTitle;

  private AlertDialogTutorialOnePageBinding(@NonNull ScrollView rootView,
      @NonNull TextView activateDescription, @NonNull ImageView activateImage,
      @NonNull TextView activateKeyTitle, @NonNull ImageButton buttonClose,
      @NonNull TextView scanKeyDescription, @NonNull ImageView scanKeyImage,
      @NonNull TextView scanKeyTitle, @NonNull TextView shareDescription,
      @NonNull ImageView shareKeyImage, @NonNull TextView shareKeyTitle) {
    this.rootView = rootView;
    this.activateDescription = activateDescription;
    this.activateImage = activateImage;
    this.activateKeyTitle = activateKeyTitle;
    this.buttonClose = buttonClose;
    this.scanKeyDescription = scanKeyDescription;
    this.scanKeyImage = scanKeyImage;
    this.scanKeyTitle = scanKeyTitle;
    this.shareDescription = shareDescription;
    this.shareKeyImage = shareKeyImage;
    this.shareKeyTitle = shareKeyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTutorialOnePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTutorialOnePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachment happens separately below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_tutorial_one_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTutorialOnePageBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order the fields are declared, and the first null result stops the
    // block. The name of that id is then read from resources, so the message shows the layout id
    // rather than a bare integer.
    missingId: {
      id = R.id.activate_description;
      TextView activateDescription = rootView.findViewById(id);
      if (activateDescription == null) {
        break missingId;
      }

      id = R.id.activate_image;
      ImageView activateImage = rootView.findViewById(id);
      if (activateImage == null) {
        break missingId;
      }

      id = R.id.activate_key_title;
      TextView activateKeyTitle = rootView.findViewById(id);
      if (activateKeyTitle == null) {
        break missingId;
      }

      // The close button is taken as an ImageButton through findViewById's generic return. A view
      // of another class under this id fails with ClassCastException, not with the missing-view
      // message.
      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.scan_key_description;
      TextView scanKeyDescription = rootView.findViewById(id);
      if (scanKeyDescription == null) {
        break missingId;
      }

      id = R.id.scan_key_image;
      ImageView scanKeyImage = rootView.findViewById(id);
      if (scanKeyImage == null) {
        break missingId;
      }

      id = R.id.scan_key_title;
      TextView scanKeyTitle = rootView.findViewById(id);
      if (scanKeyTitle == null) {
        break missingId;
      }

      id = R.id.share_description;
      TextView shareDescription = rootView.findViewById(id);
      if (shareDescription == null) {
        break missingId;
      }

      id = R.id.share_key_image;
      ImageView shareKeyImage = rootView.findViewById(id);
      if (shareKeyImage == null) {
        break missingId;
      }

      id = R.id.share_key_title;
      TextView shareKeyTitle = rootView.findViewById(id);
      if (shareKeyTitle == null) {
        break missingId;
      }

      // Reaching this line means all ten views were found, which is why every field can be marked
      // NonNull. The root must itself be a ScrollView for the cast to succeed.
      return new AlertDialogTutorialOnePageBinding((ScrollView) rootView, activateDescription,
          activateImage, activateKeyTitle, buttonClose, scanKeyDescription, scanKeyImage,
          scanKeyTitle, shareDescription, shareKeyImage, shareKeyTitle);
    }
    // getResourceName gives a package-qualified name such as
    // uno.intersoft.artotel:id/share_key_title, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
