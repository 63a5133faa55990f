/*
 * Second half of sending: captures relativeLayout while the controls are hidden and shares that
 * picture. It then shows the seven controls again and gives the panel back the visibility its
 * listener recorded.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class SendCreationRunnable implements Runnable {
    final SendCreationListener parent;

    /* send: shares the composed picture, then shows the controls and the panel as it was */
    SendCreationRunnable(SendCreationListener sendcreationlistener) {
        parent = sendcreationlistener;
    }

    public void run() {
        GallerybuttonActivity activity = parent.activity;
        // The capture must come before the controls are shown again, or they would appear in the
        // shared picture.
        ShareImageListener.shareBitmap(activity, GallerybuttonActivity.captureScreenshot(activity.relativeLayout));
        activity.editButton.setVisibility(View.VISIBLE);
        activity.sendButton.setVisibility(View.VISIBLE);
        activity.saveButton.setVisibility(View.VISIBLE);
        activity.wallButton.setVisibility(View.VISIBLE);
        activity.nextButton.setVisibility(View.VISIBLE);
        activity.previousButton.setVisibility(View.VISIBLE);
        activity.backButton.setVisibility(View.VISIBLE);
        activity.mainLinearLayout.setVisibility(parent.panelVisibility);
    }
}
