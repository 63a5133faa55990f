/*
 * Runs the frame editor screen. It decodes the chosen photo from a path in the starting intent
 * into originalBitmap and shows it in mainImageView. It decodes seventeen frame drawables at half
 * size into frameBitmaps and hands each one to its own button's click listener. Save, wallpaper,
 * send, back, next and previous each get listener objects holding this activity. captureScreenshot
 * renders a view into a bitmap. saveImage stores a bitmap in the image database and as a JPEG on
 * external storage, then asks the media scanner to index the file. Before any of this, it may show
 * MainPageActivity's popup, depending on the shared timer state.
 */
package app.cymelor.men_suit_photo_editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

public class GallerybuttonActivity extends Activity {
	/**
	 * Alpha 0 is fully transparent; the second color's alpha of 155 out of 255 is about 61%
	 * opaque.
	 */
	static final int transparentGray = Color.argb(0, 185, 185, 185);
	static final int semiTransparentGray = Color.argb(155, 185, 185, 185);
	Bitmap tempBitmap;
	Bitmap originalBitmap;
	Bitmap overlayBitmap;
	ImageView backgroundImageView;
	ImageView mainImageView;

	ImageView copyImageView;
	int imageIndex;
	RelativeLayout relativeLayout;
	RelativeLayout.LayoutParams imageLayoutParams;
	ImageButton editButton, saveButton, wallButton, sendButton, backButton;
	TextView greetingText;
	String[] colorNames = {"White","Green","Blue","Red","Yellow"};
	/**
	 * Filled in onCreate in the order frame_1 to frame_17, so index 0 holds frame_1, the bitmap
	 * given to frameButton6.
	 */
	ArrayList frameBitmaps = new ArrayList();
	int frameIndex=0;
	ImageButton frameButton6,frameButton7,frameButton8,frameButton9,frameButton10,frameButton11,frameButton12,frameButton13;
	ImageButton frameButton14,frameButton15,frameButton16,frameButton17,frameButton18,frameButton19,frameButton20,frameButton21;
	ImageButton frameButton22;

	ImageButton previousButton, nextButton;
	Bitmap selectedBitmap;
	int currentIndex;
	RelativeLayout topRelativeLayout;
	RelativeLayout bottomRelativeLayout;
	LinearLayout topLinearLayout, mainLinearLayout;

	int screenWidth;
	int screenHeight;


	/**
	 * Renders v at its measured size into a new ARGB_8888 bitmap, at 4 bytes per pixel; for
	 * example, a 720x1280 view needs 3,686,400 bytes. A null view gives null. A view not yet
	 * measured has width or height 0, which makes createBitmap throw; the exception is caught and
	 * logged, and null is returned.
	 */
	public static Bitmap captureScreenshot(View v) 
	{
		Bitmap screenshot = null;
		try 
		{
			if (v != null) 
			{
				screenshot = Bitmap.createBitmap(v.getMeasuredWidth(),v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
				Canvas c = new Canvas(screenshot);
				// Drawing onto a canvas backed by screenshot copies the view and its children into
				// the bitmap.
				v.draw(c);
			}
		} 
		catch (Exception e) 
		{
			Log.d("ScreenShotActivity", "Failed to capture screenshot because:"+ e.getMessage());
		}
		return screenshot;
	}
	void saveImage(Bitmap bitmap) {

		// The folder is named under the external storage root; mkdirs does nothing when it already
		// exists, and its result is not checked.
		File myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Men Suit Photo Editor/");
		myDir.mkdirs();
		// The name uses a random number from 0 to 9999; one that an earlier file or creation
		// holds is drawn again, so no earlier save is replaced.
		String name = "Image-" + new Random().nextInt(10000) + ".jpg";
		// The same helper answers the name check in the loop below and then stores the picture.
		ImageDatabaseHelper creations = new ImageDatabaseHelper(this);

		File file = new File(myDir, name);
		// Each draw is checked against both the disk and the database; for example, if
		// Image-42.jpg exists in either place, a new number is drawn and both checks run again.
		while (file.exists() || creations.hasImage(name))
			file = new File(myDir, name = "Image-" + new Random().nextInt(10000) + ".jpg");
		// My Creations reads the database, so the picture is kept there under the same name.
		creations.saveImage(bitmap, name);
		// The database save above has already happened, so it is kept even when this write fails.
		// Try-with-resources closes the stream on both paths, and JPEG quality is 90 out of 100.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
			// The file is not scanned when writing it failed.
			Toast.makeText(getApplicationContext(), "Image could not be written to storage", Toast.LENGTH_SHORT).show();
			return;
		}
		// Passing null mime types lets the scanner infer the type from the .jpg extension;
		// ScanCompletedListener receives the callback once scanning ends.
		MediaScannerConnection
		.scanFile(this, new String[] {file.toString() }, null,new ScanCompletedListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because requesting a window feature after content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.frame_main);
		// The popup is shown when the timer is inactive with zero ticks, or active with at least
		// one tick. For example, timerActive false with tickCount 3 shows nothing, while the state
		// Close_App.onDestroy leaves behind (false, 0) qualifies. isReady guards against showing
		// before the popup has loaded.
		if ((MainPageActivity.timerActive == false && MainPageActivity.tickCount == 0)|| (MainPageActivity.timerActive == true && MainPageActivity.tickCount > 0)) {
			if (MainPageActivity.popup.isReady()) {
				MainPageActivity.popup.show();
			}
		}

		mainLinearLayout = (LinearLayout) findViewById(R.id.linearLayout1);

		// The display size is kept in pixels in the two fields for use outside this method.
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		backgroundImageView = (ImageView) findViewById(R.id.imageView1);
		mainImageView = (ImageView) findViewById(R.id.imageView2);
		copyImageView = (ImageView) findViewById(R.id.copyImage);
		editButton = (ImageButton) findViewById(R.id.button1);
		saveButton = (ImageButton) findViewById(R.id.save_button);
		sendButton = (ImageButton) findViewById(R.id.send_button);
		wallButton = (ImageButton) findViewById(R.id.wall_button);
		backButton = (ImageButton) findViewById(R.id.back);
		relativeLayout = (RelativeLayout) findViewById(R.id.relative);

		topRelativeLayout = (RelativeLayout) findViewById(R.id.topRelative);
		bottomRelativeLayout = (RelativeLayout) findViewById(R.id.bottomRelative);


		frameButton6 = (ImageButton) findViewById(R.id.button6);
		frameButton7 = (ImageButton) findViewById(R.id.button7);
		frameButton8 = (ImageButton) findViewById(R.id.button8);
		frameButton9 = (ImageButton) findViewById(R.id.button9);
		frameButton10 = (ImageButton) findViewById(R.id.button10);
		frameButton11 = (ImageButton) findViewById(R.id.button11);
		frameButton12 = (ImageButton) findViewById(R.id.button12);
		frameButton13 = (ImageButton) findViewById(R.id.button13);
		frameButton14 = (ImageButton) findViewById(R.id.button14);
		frameButton15 = (ImageButton) findViewById(R.id.button15);
		frameButton16 = (ImageButton) findViewById(R.id.button16);
		frameButton17 = (ImageButton) findViewById(R.id.button17);
		frameButton18 = (ImageButton) findViewById(R.id.button18);
		frameButton19 = (ImageButton) findViewById(R.id.button19);
		frameButton20 = (ImageButton) findViewById(R.id.button20);
		frameButton21 = (ImageButton) findViewById(R.id.button21);
		frameButton22 = (ImageButton) findViewById(R.id.button22);

		nextButton = (ImageButton) findViewById(R.id.next);
		previousButton = (ImageButton) findViewById(R.id.pre);

		relativeLayout = (RelativeLayout) findViewById(R.id.relative);

		greetingText = (TextView) findViewById(R.id.text_for_greet);
		
		// This field and mainLinearLayout refer to the same view, R.id.linearLayout1.
		topLinearLayout=(LinearLayout) findViewById(R.id.linearLayout1);

		// Define Layout Parameters
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		BitmapFactory.Options bfo = new BitmapFactory.Options();
		// inSampleSize 2 halves each dimension and quarters the pixel count; for example, a
		// 1000x1500 drawable decodes as 500x750. The same options are reused for the photo when
		// isfrom is 1.
		bfo.inSampleSize = 2;
		Bitmap frame6 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_1, bfo);
		Bitmap frame7 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_2, bfo);
		Bitmap frame8 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_3, bfo);
		Bitmap frame9 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_4, bfo);
		Bitmap frame10 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_5, bfo);
		Bitmap frame11 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_6, bfo);
		Bitmap frame12 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_7, bfo);
		Bitmap frame13 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_8, bfo);
		Bitmap frame14 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_9, bfo);
		Bitmap frame15 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_10, bfo);
		Bitmap frame16 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_11, bfo);
		Bitmap frame17 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_12, bfo);
		Bitmap frame18 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_13, bfo);
		Bitmap frame19 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_14, bfo);
		Bitmap frame20 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_15, bfo);
		Bitmap frame21 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_16, bfo);
		Bitmap frame22 = BitmapFactory.decodeResource(getResources(),R.drawable.frame_17, bfo);

		frameBitmaps.add(frame6);
		frameBitmaps.add(frame7);
		frameBitmaps.add(frame8);
		frameBitmaps.add(frame9);
		frameBitmaps.add(frame10);
		frameBitmaps.add(frame11);
		frameBitmaps.add(frame12);
		frameBitmaps.add(frame13);
		frameBitmaps.add(frame14);
		frameBitmaps.add(frame15);
		frameBitmaps.add(frame16);
		frameBitmaps.add(frame17);
		frameBitmaps.add(frame18);
		frameBitmaps.add(frame19);
		frameBitmaps.add(frame20);
		frameBitmaps.add(frame21);
		frameBitmaps.add(frame22);
		imageLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		Bundle extras = getIntent().getExtras();
		// This needs the starting intent to carry extras. An isfrom of 1 reads "path" at sample
		// size 2. Any other value, including a missing key, which getInt returns as 0, reads
		// "imagePath" at sample size 6.
		if (extras.getInt("isfrom") == 1) {
			originalBitmap = BitmapFactory.decodeFile(extras.getString("path"), bfo);
		} else {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The decoder rounds a sample size down to a power of two, so 6 acts as 4; for
			// example, a 4000x3000 photo decodes as 1000x750.
			options.inSampleSize = 6;
			originalBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("imagePath"), options);
		}
		// decodeFile returns null for a path it cannot read or decode, and then the view shows no
		// image.
		mainImageView.setImageBitmap(originalBitmap);
		mainImageView.setAdjustViewBounds(true);

		mainImageView.setOnTouchListener(new ImageTouchListener());

		mainImageView.setLayoutParams(imageLayoutParams);

		editButton.setOnTouchListener(new EditButtonTouchListener(GallerybuttonActivity.this));
		editButton.setOnClickListener(new ToggleVisibilityListener(GallerybuttonActivity.this));

		// Each frame button has its own listener class and receives the bitmap decoded for it;
		// frameButtonN pairs with frame_(N-5), so frameButton6 gets frame_1.
		frameButton6.setOnClickListener(new EffectZeroClickListener(GallerybuttonActivity.this,frame6));
		frameButton7.setOnClickListener(new EffectOneClickListener(GallerybuttonActivity.this,frame7));
		frameButton8.setOnClickListener(new EffectTwoClickListener(this,frame8));
		frameButton9.setOnClickListener(new EffectThreeClickListener(this,frame9));
		frameButton10.setOnClickListener(new EffectFourClickListener(this,frame10));
		frameButton11.setOnClickListener(new EffectFiveClickListener(this,frame11));
		frameButton12.setOnClickListener(new EffectSixClickListener(this,frame12));
		frameButton13.setOnClickListener(new EffectSevenClickListener(GallerybuttonActivity.this,frame13));
		frameButton14.setOnClickListener(new EffectEightClickListener(this,frame14));
		frameButton15.setOnClickListener(new EffectNineClickListener(this,frame15));
		frameButton16.setOnClickListener(new EffectTenClickListener(this,frame16));
		frameButton17.setOnClickListener(new EffectElevenClickListener(this,frame17));
		frameButton18.setOnClickListener(new EffectTwelveClickListener(this,frame18));
		frameButton19.setOnClickListener(new EffectThirteenClickListener(this,frame19));
		frameButton20.setOnClickListener(new EffectFourteenClickListener(this,frame20));
		frameButton21.setOnClickListener(new EffectFifteenClickListener(this,frame21));
		frameButton22.setOnClickListener(new EffectSixteenClickListener(this,frame22));

		// The action buttons each get a touch listener and a separate click listener, both holding
		// this activity.
		saveButton.setOnTouchListener(new SaveButtonTouchListener(GallerybuttonActivity.this));
		saveButton.setOnClickListener(new SaveCreationListener(GallerybuttonActivity.this));

		wallButton.setOnTouchListener(new WallButtonTouchListener(GallerybuttonActivity.this));
		wallButton.setOnClickListener(new ActivitySetWallpaperListener(GallerybuttonActivity.this));

		sendButton.setOnTouchListener(new SendButtonTouchListener(GallerybuttonActivity.this));
		sendButton.setOnClickListener(new SendCreationListener(this));

		backButton.setOnTouchListener(new BackTouchListener(this));
		backButton.setOnClickListener(new BackClickListener(this));

		nextButton.setOnTouchListener(new NextTouchListener(this));
		nextButton.setOnClickListener(new NextClickListener(this));

		previousButton.setOnClickListener(new PreviousClickListener(this));
		previousButton.setOnTouchListener(new PreviousTouchListener(this));

		// A View keeps only one touch listener, so this replaces the ImageTouchListener set
		// earlier, and MainImageTouchListener is the one that handles touches on the photo.
		mainImageView.setOnTouchListener(new MainImageTouchListener(GallerybuttonActivity.this));


	}

}
