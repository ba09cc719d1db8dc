/*
 * Binds the view_message_input layout to typed fields: a send image, a voice button and a text
 * input. The layout is inflated straight into a parent supplied by the caller. That parent becomes
 * the binding's root, and bind searches it for the children. Lookups run in the order send, voice,
 * input and stop at the first id that is not found.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMessageInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageButton btnVoice;

  @NonNull
  public final EditText editTextInput;

  private ViewMessageInputBinding(@NonNull View rootView, @NonNull ImageView btnSend,
      @NonNull ImageButton btnVoice, @NonNull EditText editTextInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.editTextInput = editTextInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly to the parent, so a null parent fails here with a
    // named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. For that reason the parent,
    // not the inflated view, is passed to bind and kept as the root.
    inflater.inflate(R.layout.view_message_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.edit_text_input;
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      return new ViewMessageInputBinding(rootView, btnSend, btnVoice, editTextInput);
    }
    // id still holds the id of the lookup that failed, so getResourceName puts that view's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
