/*
 * Saves the editor's composed picture into My Creations without leaving the screen. Every control
 * and the main panel are hidden so that relativeLayout's drawing cache holds only the picture. The
 * cache goes to the activity's saveImage and is then destroyed, and a toast confirms the save. The
 * buttons come back afterwards, and the panel returns to the visibility it had before the click.
 */
package app.cymelor.men_suit_photo_editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

class SaveCreationListener implements android.view.View.OnClickListener {
    final GallerybuttonActivity activity;

    /* save button click */
    SaveCreationListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    public void onClick(View view) {
    	// Read before anything is hidden, so a panel the user had already hidden is not shown
    	// again after the save.
    	int panelVisibility = activity.mainLinearLayout.getVisibility();
    	activity.editButton.setVisibility(View.GONE);
    	activity.sendButton.setVisibility(View.GONE);
    	activity.wallButton.setVisibility(View.GONE);
    	activity.previousButton.setVisibility(View.GONE);
    	activity.nextButton.setVisibility(View.GONE);
    	activity.saveButton.setVisibility(View.GONE);
    	activity.backButton.setVisibility(View.GONE);
    	activity.mainLinearLayout.setVisibility(View.GONE);
    	activity.relativeLayout.setDrawingCacheEnabled(true);
    	activity.relativeLayout.buildDrawingCache();
        Bitmap b = activity.relativeLayout.getDrawingCache();
        activity.saveImage(b);
        // The cache is freed only after saveImage has used it, so the next save builds a fresh
        // capture.
        activity.relativeLayout.destroyDrawingCache();
        Toast.makeText(activity.getApplicationContext(), "Image Saved into My Creations", Toast.LENGTH_SHORT).show();
        // Controls return once the image has been saved, and the panel as it was.
        activity.backButton.setVisibility(View.VISIBLE);
        activity.editButton.setVisibility(View.VISIBLE);
        activity.sendButton.setVisibility(View.VISIBLE);
        activity.wallButton.setVisibility(View.VISIBLE);
        activity.previousButton.setVisibility(View.VISIBLE);
        activity.nextButton.setVisibility(View.VISIBLE);
        activity.saveButton.setVisibility(View.VISIBLE);
        activity.mainLinearLayout.setVisibility(panelVisibility);
    }
}
