/*
 * Binds the info group layout: a back button and a web view under a LinearLayout root. inflate
 * inflates the layout and passes the result to bind. bind looks up both IDs, the back button
 * first, and throws on the first one absent, so code using a binding can read both fields without
 * null checks.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * View binding for {@code activity_info_group.xml}: its root and each child view with an ID.
 */
public final class ActivityInfoGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final WebView webView;

  private ActivityInfoGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonBack,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attach is false, the inflater uses the parent only for the root's layout params. With
    // attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_info_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is named when several are missing. With both views absent,
    // only buttonBack is reported.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityInfoGroupBinding((LinearLayout) rootView, buttonBack, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
