/*
 * Holds the views of layout activity_practise. inflate builds the layout, and the constructor
 * looks up each view by id once. getRoot hands back the LinearLayout to give to setContentView.
 */
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/**
 * The view binding of layout activity_practise, as the Android build would generate it.
 */
public final class ActivityPractiseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final ImageView cdImage;
    public final TextView learnButton;
    public final TextView nextButton;
    public final TextView songValueText;
    public final TextView titleText;

    /**
     * A field is null when the layout has no view with that id, because findViewById returns null
     * rather than failing.
     */
    private ActivityPractiseBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        cdImage = rootView.findViewById(R.id.cd_image);
        learnButton = rootView.findViewById(R.id.learn_button);
        nextButton = rootView.findViewById(R.id.next_button);
        songValueText = rootView.findViewById(R.id.song_value_text);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPractiseBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout params are not resolved against one. The cast
        // fails if the layout's root is not a LinearLayout.
        return new ActivityPractiseBinding((LinearLayout) inflater.inflate(R.layout.activity_practise, null, false));
    }
}
