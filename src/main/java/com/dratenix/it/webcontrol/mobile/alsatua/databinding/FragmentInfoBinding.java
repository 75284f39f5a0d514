/*
 * Binds the fragment_info layout, a ConstraintLayout root with two TextViews and two WebViews.
 * inflate builds the layout and calls bind, which looks up the four children in the order
 * textViewAccesibility, textViewPrices, webView, webViewAccesibility. The first one that is absent
 * stops the search and triggers an exception carrying its resource name; if all are present, a
 * binding holding final references to them is returned.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAccesibility;

  @NonNull
  public final TextView textViewPrices;

  /**
   * A WebView field like this one holds the widget only; this class loads no content into it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewAccesibility;

  /**
   * Private; bind passes only references it has checked for null.
   */
  private FragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAccesibility, @NonNull TextView textViewPrices,
      @NonNull WebView webView, @NonNull WebView webViewAccesibility) {
    this.rootView = rootView;
    this.textViewAccesibility = textViewAccesibility;
    this.textViewPrices = textViewPrices;
    this.webView = webView;
    this.webViewAccesibility = webViewAccesibility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because the next step calls addView on
    // it.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the throw below reads after a break.
    int id;
    // Order matters for the error message: if both textViewPrices and webView are absent, only
    // textViewPrices is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.textViewAccesibility;
      TextView textViewAccesibility = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAccesibility == null) {
        break missingId;
      }

      id = R.id.textViewPrices;
      TextView textViewPrices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPrices == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewAccesibility;
      WebView webViewAccesibility = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewAccesibility == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentInfoBinding((ConstraintLayout) rootView, textViewAccesibility,
          textViewPrices, webView, webViewAccesibility);
    }
    // Turns the failed int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
