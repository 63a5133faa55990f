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
    	int panelVisibility = activity.mainLinearLayout.getVisibility();
    	// Every control and mainLinearLayout is hidden so the capture holds only the composed
    	// picture.
    	activity.editButton.setVisibility(8);
    	activity.sendButton.setVisibility(8);
    	activity.wallButton.setVisibility(8);
    	activity.previousButton.setVisibility(8);
    	activity.nextButton.setVisibility(8);
    	activity.saveButton.setVisibility(8);
    	activity.backButton.setVisibility(8);
    	activity.mainLinearLayout.setVisibility(8);
    	// The cache is built right away, so the capture is taken before the controls come back
    	// below.
    	activity.relativeLayout.setDrawingCacheEnabled(true);
    	activity.relativeLayout.buildDrawingCache();
        Bitmap b = activity.relativeLayout.getDrawingCache();
        activity.saveImage(b);
        // Freed after saving, and the next save builds it again.
        activity.relativeLayout.destroyDrawingCache();
        Toast.makeText(activity.getApplicationContext(), "Image Saved into My Creations", Toast.LENGTH_SHORT).show();
        // Controls return once the image has been saved, and the panel as it was.
        activity.backButton.setVisibility(0);
        activity.editButton.setVisibility(0);
        activity.sendButton.setVisibility(0);
        activity.wallButton.setVisibility(0);
        activity.previousButton.setVisibility(0);
        activity.nextButton.setVisibility(0);
        activity.saveButton.setVisibility(0);
        activity.mainLinearLayout.setVisibility(panelVisibility);
    }
}
