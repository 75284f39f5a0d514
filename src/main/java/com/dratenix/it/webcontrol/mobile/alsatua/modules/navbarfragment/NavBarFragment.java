/*
 * Shows a navigation bar whose back button finishes the hosting activity, and lets the host show
 * or hide that button. newInstance attaches an empty argument bundle, and onCreateView inflates
 * the layout and wires the button. changeButtonVisibility uses the button reference that
 * onCreateView stores, so it only works once the view has been created.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.navbarfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

import javax.annotation.Nullable;

public class NavBarFragment extends Fragment
{

    ImageButton btn;

    public static NavBarFragment newInstance()
    {
        NavBarFragment fragment = new NavBarFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }




    /**
     * A true flag makes the back button visible. A false flag uses GONE, so the button also gives
     * up its layout space rather than only turning invisible.
     */
    public void changeButtonVisibility(boolean flag) {

        if (flag)
        {
            btn.setVisibility(View.VISIBLE);
        }else
            {
                btn.setVisibility(View.GONE);
            }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_nav_bar, container, false);

        btn = view.findViewById(R.id.buttonBack);

        // Tapping back finishes whichever activity hosts this fragment.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });


        return view;
    }
}
