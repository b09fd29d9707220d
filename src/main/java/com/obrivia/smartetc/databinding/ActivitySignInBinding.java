/*
 * Binds the seven required child views of the activity_sign_in layout, which sits on a
 * ConstraintLayout root, to typed final fields. inflate builds the tree and hands it to bind,
 * which finds each view by id in turn and throws naming the first id it cannot find. bind can also
 * wrap a tree inflated elsewhere.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obrivia.smartetc.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDoSignIn;

  @NonNull
  public final MaterialCardView cardViewSignInSignInfo;

  /**
   * This CoordinatorLayout is found below the ConstraintLayout root, so it is a child of getRoot,
   * not the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorSignIn;

  /**
   * Both text inputs are plain EditText, so reading one gives an Editable whose toString returns
   * the typed text.
   */
  @NonNull
  public final EditText editTextSignInPassword;

  @NonNull
  public final EditText editTextSignInSignName;

  @NonNull
  public final TextView textViewForgetPassword;

  @NonNull
  public final TextView textViewGoSignUp;

  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDoSignIn, @NonNull MaterialCardView cardViewSignInSignInfo,
      @NonNull CoordinatorLayout coordinatorSignIn, @NonNull EditText editTextSignInPassword,
      @NonNull EditText editTextSignInSignName, @NonNull TextView textViewForgetPassword,
      @NonNull TextView textViewGoSignUp) {
    this.rootView = rootView;
    this.buttonDoSignIn = buttonDoSignIn;
    this.cardViewSignInSignInfo = cardViewSignInSignInfo;
    this.coordinatorSignIn = coordinatorSignIn;
    this.editTextSignInPassword = editTextSignInPassword;
    this.editTextSignInSignName = editTextSignInSignName;
    this.textViewForgetPassword = textViewForgetPassword;
    this.textViewGoSignUp = textViewGoSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after a break names the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both the button and the password
      // field are absent, only button_doSignIn is reported.
      id = R.id.button_doSignIn;
      MaterialButton buttonDoSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoSignIn == null) {
        break missingId;
      }

      id = R.id.cardView_signIn_signInfo;
      MaterialCardView cardViewSignInSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSignInSignInfo == null) {
        break missingId;
      }

      id = R.id.coordinator_signIn;
      CoordinatorLayout coordinatorSignIn = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSignIn == null) {
        break missingId;
      }

      id = R.id.editText_signIn_password;
      EditText editTextSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextSignInPassword == null) {
        break missingId;
      }

      id = R.id.editText_signIn_signName;
      EditText editTextSignInSignName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSignInSignName == null) {
        break missingId;
      }

      id = R.id.textView_forgetPassword;
      TextView textViewForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgetPassword == null) {
        break missingId;
      }

      id = R.id.textView_goSignUp;
      TextView textViewGoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoSignUp == null) {
        break missingId;
      }

      // If all children are present but the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view message.
      return new ActivitySignInBinding((ConstraintLayout) rootView, buttonDoSignIn,
          cardViewSignInSignInfo, coordinatorSignIn, editTextSignInPassword, editTextSignInSignName,
          textViewForgetPassword, textViewGoSignUp);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
