package app.cymelor.men_suit_photo_editor;

import android.view.MotionEvent;
import android.view.View;

class SaveButtonTouchListener implements android.view.View.OnTouchListener {
    final GallerybuttonActivity activity;

    /* for save button press event effect */
    SaveButtonTouchListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    /**
     * Tint while pressed, clear on release. Other actions, cancel
     * included, leave the tint as it is.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        	activity.saveButton.setColorFilter(GallerybuttonActivity.semiTransparentGray);
        else
            if (event.getAction() == MotionEvent.ACTION_UP)
            	activity.saveButton.setColorFilter(GallerybuttonActivity.transparentGray);
        // Returning false lets the click listener still receive the tap.
        return false;
    }
}
