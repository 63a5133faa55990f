package app.cymelor.men_suit_photo_editor;

import android.view.View;

class ToggleVisibilityListener implements android.view.View.OnClickListener {
    final GallerybuttonActivity activity;

    /* hide/show top linear-layout */
    ToggleVisibilityListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    public void onClick(View view) {
        // 0 is VISIBLE and 4 is INVISIBLE, which keeps the layout's space so other views do not
        // shift.
        if (activity.topLinearLayout.getVisibility() == 0)
        	activity.topLinearLayout.setVisibility(4);
        else
        	activity.topLinearLayout.setVisibility(0);
    }
}
