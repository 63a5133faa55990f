package app.cymelor.men_suit_photo_editor;

import android.view.MotionEvent;
import android.view.View;

class GallerySendButtonTouchListener implements View.OnTouchListener {
    final Gallery gallery;

    /* for sendbutton press effect */
    GallerySendButtonTouchListener(Gallery gallery) {
        this.gallery = gallery;
    }

    /**
     * Tint while pressed, clear on release. Other actions, cancel
     * included, leave the tint as it is.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            gallery.sendButton.setColorFilter(Gallery.semiTransparentGray);
        else
            if (event.getAction() == MotionEvent.ACTION_UP)
                gallery.sendButton.setColorFilter(Gallery.transparentGray);
        // Returning false lets the click listener still receive the tap.
        return false;
    }
}
