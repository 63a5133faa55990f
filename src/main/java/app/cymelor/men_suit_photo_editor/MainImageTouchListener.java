/*
 * The editor's drag-and-pinch handler for the photo; it takes every gesture rule from
 * ImageTouchListener unchanged.
 */
package app.cymelor.men_suit_photo_editor;

class MainImageTouchListener extends ImageTouchListener {
    final GallerybuttonActivity activity;

    /* moves and scales the photo under the frame */
    MainImageTouchListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }
}
