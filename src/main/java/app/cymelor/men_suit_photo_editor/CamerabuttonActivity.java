/*
 * Has no layout of its own: onCreate fires the image-capture intent and onActivityResult always
 * finishes, so the screen exists only for that round trip. On success it stores the returned
 * bitmap in the static field before it opens CamImage_save, which reads it.
 */
package app.cymelor.men_suit_photo_editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Asks the device's camera for a picture and hands it on to CamImage_save in sharedBitmap.
 */
public class CamerabuttonActivity extends Activity {
	static final int TAKE_PICTURE = 1;
	static Bitmap sharedBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PICTURE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
			// The camera returns a small bitmap in the "data" extra.
			sharedBitmap = (Bitmap) data.getExtras().get("data");
			startActivity(new Intent(this, CamImage_save.class));
		}
		// Also runs on cancel, so backing out of the camera returns to the previous screen.
		finish();
	}
}
