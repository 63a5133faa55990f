/*
 * Builds a market search link from the fifth label's current text, URL-encoded so that spaces and
 * symbols survive, leaves it in closeApp.imageUri and opens it with a view intent.
 */
package app.cymelor.men_suit_photo_editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FifthImageClickListener implements View.OnClickListener {
    final Close_App closeApp;

    /* opens the store's search for the fifth label */
    FifthImageClickListener(Close_App close_app) {
        closeApp = close_app;
    }

    public void onClick(View v) {
        closeApp.imageUri = Uri.parse("market://search?q=" + Uri.encode(closeApp.textView5.getText().toString()));
        closeApp.startActivity(new Intent(Intent.ACTION_VIEW, closeApp.imageUri));
    }
}
