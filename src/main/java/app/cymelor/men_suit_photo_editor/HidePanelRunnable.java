package app.cymelor.men_suit_photo_editor;

import android.view.View;

class HidePanelRunnable implements Runnable {
    final HidePanelListener parent;

    /* send: shares the composed picture, then shows the controls and the panel as it was */
    HidePanelRunnable(HidePanelListener hidepanellistener) {
        parent = hidepanellistener;
    }

    public void run() {
        GallerybuttonActivity activity = parent.activity;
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
