package app.cymelor.men_suit_photo_editor;

import android.view.MotionEvent;
import android.view.View;

class EditButtonTouchListener implements View.OnTouchListener {
    final GallerybuttonActivity activity;

    /* for edit button press event effect */
    EditButtonTouchListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    /**
     * Tint while pressed, clear on release. Other actions, cancel
     * included, leave the tint as it is.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        	activity.editButton.setColorFilter(GallerybuttonActivity.semiTransparentGray);
        else
            if (event.getAction() == MotionEvent.ACTION_UP)
                activity.editButton.setColorFilter(GallerybuttonActivity.transparentGray);
        // Returning false lets the click listener still receive the tap.
        return false;
    }
}
