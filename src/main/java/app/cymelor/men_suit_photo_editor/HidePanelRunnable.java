package app.cymelor.men_suit_photo_editor;

class HidePanelRunnable implements Runnable {
    final HidePanelListener parent;

    /* send: shares the composed picture, then shows the controls and the panel as it was */
    HidePanelRunnable(HidePanelListener hidepanellistener) {
        parent = hidepanellistener;
    }

    public void run() {
        GallerybuttonActivity activity = parent.activity;
        ShareImageListener.shareBitmap(activity, GallerybuttonActivity.captureScreenshot(activity.relativeLayout));
        activity.editButton.setVisibility(0);
        activity.sendButton.setVisibility(0);
        activity.saveButton.setVisibility(0);
        activity.wallButton.setVisibility(0);
        activity.nextButton.setVisibility(0);
        activity.previousButton.setVisibility(0);
        activity.backButton.setVisibility(0);
        activity.mainLinearLayout.setVisibility(parent.panelVisibility);
    }
}
