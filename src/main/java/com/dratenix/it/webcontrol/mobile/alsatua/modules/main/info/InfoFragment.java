/*
 * Shows two tabs of HTML content, prices and accessibility, read from the first stored row of each
 * model in the default Realm. Each value is prefixed with a style head that sets a font, then
 * loaded into its own web view against the asset folder. Tapping either title makes its text
 * larger and opaque, dims the other, and shows its web view while hiding the other. The presenter
 * is only stored through setPresenter.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.info;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.accesibility.Accesibility;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.price.Price;

import io.realm.Realm;

import javax.annotation.Nullable;

/**
 * Fragment that renders the stored HTML content and handles switching between its two tabs
 * locally.
 */
public class InfoFragment extends Fragment implements InfoContract.View {
    //region Variable declaration
    protected InfoContract.Presenter mainPresenter;
    //endregion
    public InfoFragment() {
    }

    //region Public methods
    public static InfoFragment newInstance() {
        InfoFragment fragment = new InfoFragment();
        // An empty Bundle is attached so that getArguments returns a bundle rather than null.
        fragment.setArguments(new Bundle());
        return fragment;
    }
    //endregion
    //region Override methods
    @Override
    public void setPresenter(InfoContract.Presenter presenter) {
        this.mainPresenter = presenter;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_info, container, false);

        WebView webViewPrices = view.findViewById(R.id.webView);
        // Transparent backgrounds let the fragment layout show behind the HTML.
        webViewPrices.setBackgroundColor(Color.TRANSPARENT);
        WebView webViewAccesibility = view.findViewById(R.id.webViewAccesibility);
        webViewAccesibility.setBackgroundColor(Color.TRANSPARENT);
        TextView textViewPrices = view.findViewById(R.id.textViewPrices);

        TextView textViewAccesibility = view.findViewById(R.id.textViewAccesibility);

        // The instance is opened just for the two reads and closed at the end of this block, so
        // all values are taken from the objects before the close.
        Realm realm = Realm.getDefaultInstance();

        // findFirst gives the first matching row or null when the table is empty, which the checks
        // below handle.
        Price price = realm.where(Price.class).findFirst();
        Accesibility accesibility = realm.where(Accesibility.class).findFirst();

        // When no row or value is stored the web view is left without content.
        if (price != null && price.getValue() != null) {
            String styleHead = "<head><style type='text/css'>@font-face {font-family: 'Montserrat-Regular';src: url('montserrat_regular.ttf')} body {font-family: 'Montserrat-Regular' !important;}</style></head>";
            // The asset base URL makes the relative font url in the style head resolve to a file
            // in the app assets; the stored HTML is appended after the head.
            webViewPrices.loadDataWithBaseURL("file:///android_asset/", styleHead + price.getValue(), "text/html; charset=utf-8", "UTF-8", null);
        }
        if (accesibility != null && accesibility.getValue() != null) {
            String styleHead = "<head><style type='text/css'>@font-face {font-family: 'Montserrat-Regular';src: url('montserrat_regular.ttf')} body {font-family: 'Montserrat-Regular' !important;}</style></head>";
            webViewAccesibility.loadDataWithBaseURL("file:///android_asset/", styleHead + accesibility.getValue(), "text/html; charset=utf-8", "UTF-8", null);
        }
        // Managed Realm objects become invalid once their instance closes, so every getValue call
        // happens before this line.
        realm.close();

        textViewPrices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected title: full opacity, size 24; other title: 0.4 alpha, size 16, and only
                // the matching web view is visible.
                textViewPrices.setAlpha(1);
                textViewPrices.setTextSize(24);
                textViewAccesibility.setAlpha(.4f);
                textViewAccesibility.setTextSize(16);
                webViewPrices.setAlpha(1);
                webViewPrices.setVisibility(View.VISIBLE);
                webViewAccesibility.setVisibility(View.GONE);
                webViewAccesibility.setAlpha(0);
            }
        });

        textViewAccesibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the prices handler with the roles swapped.
                textViewAccesibility.setAlpha(1);
                textViewAccesibility.setTextSize(24);
                textViewPrices.setAlpha(.4f);
                textViewPrices.setTextSize(16);
                webViewAccesibility.setAlpha(1);
                webViewAccesibility.setVisibility(View.VISIBLE);
                webViewPrices.setVisibility(View.GONE);
                webViewPrices.setAlpha(0);
            }
        });

        return view;
    }
    //endregion
}
