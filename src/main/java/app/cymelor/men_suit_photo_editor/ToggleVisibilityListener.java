package app.cymelor.men_suit_photo_editor;

import android.view.View;

class ToggleVisibilityListener implements android.view.View.OnClickListener {
    final GallerybuttonActivity activity;

    /* hide/show top linear-layout */
    ToggleVisibilityListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    public void onClick(View view) {
        // INVISIBLE keeps the layout's space so other views do not shift.
        if (activity.topLinearLayout.getVisibility() == View.VISIBLE)
        	activity.topLinearLayout.setVisibility(View.INVISIBLE);
        else
        	activity.topLinearLayout.setVisibility(View.VISIBLE);
    }
}
