/*
 * Shows one onboarding page: an image, a title and a body text, each given as a resource id.
 * newInstance stores the three ids in the fragment's arguments, and onCreate copies them into
 * fields. onCreateView then inflates the layout and applies them, which relies on onCreate running
 * before onCreateView.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dratenix.it.webcontrol.mobile.alsatua.databinding.FragmentStepOneBinding;

public class StepFragment extends Fragment {

    private int screenImage;
    private int screenTitle;
    private int screenText;
    private FragmentStepOneBinding binding;
    // Set by StepFragment_ViewBinding
    ImageView screenImageView;
    TextView screenTitleView;
    TextView screenTextView;


    public StepFragment() {
    }

    /**
     * The ids go into arguments rather than fields because the framework restores arguments when
     * it re-creates the fragment through the no-argument constructor.
     */
    public static StepFragment newInstance(int image, int title, int text) {
        StepFragment fragment = new StepFragment();
        Bundle args = new Bundle();
        args.putInt("screenImage", image);
        args.putInt("screenTitle", title);
        args.putInt("screenText", text);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This assumes the fragment was built with newInstance; a missing key makes getInt return
        // 0.
        screenImage = getArguments().getInt("screenImage");
        screenTitle = getArguments().getInt("screenTitle");
        screenText = getArguments().getInt("screenText");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // Binding is inflated without attaching to container; the pager adds the returned root
       // itself.
       binding = FragmentStepOneBinding.inflate(inflater, container, false);
       binding.screenImage.setImageResource(screenImage);
       binding.screenTitle.setText(screenTitle);
       binding.screenText.setText(screenText);

       return binding.getRoot();
    }
}
