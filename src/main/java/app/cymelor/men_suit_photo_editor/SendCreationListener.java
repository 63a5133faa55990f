/*
 * First half of sending the edited picture. It may show the popup, hides every editor control and
 * the bottom panel so that the capture holds only the composition, then posts SendCreationRunnable
 * to capture, share and restore. panelVisibility carries the panel's earlier state to the
 * runnable, so a panel that was already hidden stays hidden.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class SendCreationListener implements android.view.View.OnClickListener {
    final GallerybuttonActivity activity;
    /**
     * Written on each tap and read by the runnable that this tap posts.
     */
    int panelVisibility;

    /* hides the buttons and bottom linear-layout, then posts the follow-up work to the layout */
    SendCreationListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    public void onClick(View view) {
        // Same popup gate as sharing: it runs only when timerActive is false with no ticks, or
        // true with at least one.
        if ((!MainPageActivity.timerActive && MainPageActivity.tickCount == 0) || (MainPageActivity.timerActive && MainPageActivity.tickCount > 0))
            if (MainPageActivity.popup.isReady())
                MainPageActivity.popup.show();
        // Read before the panel is hidden; read afterwards it would always be GONE and the panel
        // would never come back.
        panelVisibility = activity.mainLinearLayout.getVisibility();
        // GONE takes the controls out of the layout.
        activity.editButton.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.wallButton.setVisibility(View.GONE);
        activity.sendButton.setVisibility(View.GONE);
        activity.nextButton.setVisibility(View.GONE);
        activity.previousButton.setVisibility(View.GONE);
        activity.saveButton.setVisibility(View.GONE);
        activity.mainLinearLayout.setVisibility(View.GONE);
        // Posted rather than run here, so it runs on a later turn of the UI thread, after this
        // handler returns and the hidden state is applied.
        activity.relativeLayout.post(new SendCreationRunnable(this));
    }
}
