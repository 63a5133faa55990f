package app.cymelor.men_suit_photo_editor;

import android.view.MotionEvent;
import android.view.View;

class SendButtonTouchListener implements android.view.View.OnTouchListener {
    final GallerybuttonActivity activity;

    /* for sendbutton press event effect */
    SendButtonTouchListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    /**
     * Tint while pressed, clear on release. Other actions, cancel
     * included, leave the tint as it is.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        	activity.sendButton.setColorFilter(GallerybuttonActivity.semiTransparentGray);
        else
            if (event.getAction() == MotionEvent.ACTION_UP)
            	activity.sendButton.setColorFilter(GallerybuttonActivity.transparentGray);
        // Returning false lets the click listener still receive the tap.
        return false;
    }
}
