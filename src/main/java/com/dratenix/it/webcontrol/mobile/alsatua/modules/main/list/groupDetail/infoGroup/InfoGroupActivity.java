/*
 * Displays an HTML fragment passed in the launching intent inside a WebView, styled with a font
 * bundled in the app's assets, with a back button that finishes the screen. The activity creates
 * an InfoGroupPresenter and calls its onCreate and then its onStart before it reads the extra.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.infoGroup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.dratenix.it.webcontrol.mobile.alsatua.databinding.ActivityInfoGroupBinding;

public class InfoGroupActivity extends AppCompatActivity implements InfoGroupContract.View {


    protected InfoGroupContract.Presenter mainPresenter;
    private ActivityInfoGroupBinding binding;
    // Set by InfoGroupActivity_ViewBinding
    WebView webView;
    ImageButton btnBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        mainPresenter = new InfoGroupPresenter(this);
        mainPresenter.onCreate();
        mainPresenter.onStart();

        // The value stays empty when there are no extras, and getString returns null when the key
        // is missing, which the check below skips.
        String html="";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            html = extras.getString("html");
        }



        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        // The asset base URL lets the relative 'montserrat_regular.ttf' resolve inside the app's
        // assets, and the prepended head declares that font and forces it onto the body.
        if(html!=null)
            binding.webView.loadDataWithBaseURL("file:///android_asset/","<head><style type='text/css'>@font-face {font-family: 'Montserrat-Regular';" +
                    "src: url('montserrat_regular.ttf')} body {font-family: 'Montserrat-Regular' !important;}</style></head>"+html, "text/html; charset=utf-8", "UTF-8", null);

        binding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InfoGroupActivity.this.finish();

            }
        });
    }

    @Override
    public void setPresenter(InfoGroupContract.Presenter presenter) {
        mainPresenter = presenter;
    }

}
