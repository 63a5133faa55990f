/*
 * Shows an exit screen from layout exitapp with back and exit buttons and six image buttons, each
 * paired with a text view. One swing animation from R.anim.swinging is started on all six image
 * buttons. Each image button and its matching text view get separate instances of the same click
 * listener class, so tapping the picture or its label does the same thing. When the activity is
 * destroyed, it cancels and resets the timer state that MainPageActivity keeps in static fields.
 */
package app.cymelor.men_suit_photo_editor;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class Close_App extends Activity implements Animation.AnimationListener{
	Button backButton, exitButton;
	ImageButton imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6;
	TextView textView1, textView2, textView3, textView4, textView5, textView6;

	Animation swingAnimation;
	Uri imageUri;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.exitapp);
		backButton=(Button)findViewById(R.id.back);
		exitButton=(Button) findViewById(R.id.exit);
		imageButton1=(ImageButton) findViewById(R.id.img1);
		imageButton2=(ImageButton) findViewById(R.id.img2);
		imageButton3=(ImageButton) findViewById(R.id.img3);
		imageButton4=(ImageButton) findViewById(R.id.img4);
		imageButton5=(ImageButton) findViewById(R.id.img5);
		imageButton6=(ImageButton) findViewById(R.id.img6);

		textView1=(TextView) findViewById(R.id.text1);
		textView2=(TextView) findViewById(R.id.text2);
		textView3=(TextView) findViewById(R.id.text3);
		textView4=(TextView) findViewById(R.id.text4);
		textView5=(TextView) findViewById(R.id.text5);
		textView6=(TextView) findViewById(R.id.text6);

		// The animation is loaded once with the application context, and this same Animation
		// object is then started on every one of the six buttons.
		swingAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.swinging);
		imageButton1.startAnimation(swingAnimation);
		imageButton2.startAnimation(swingAnimation);
		imageButton3.startAnimation(swingAnimation);
		imageButton4.startAnimation(swingAnimation);
		imageButton5.startAnimation(swingAnimation);
		imageButton6.startAnimation(swingAnimation);
		// Each listener is given this activity; the label listeners below reuse the class of the
		// image button with the same number.
		backButton.setOnClickListener(new CloseAppBackClickListener(this));
		imageButton1.setOnClickListener(new FirstImageClickListener(this));
		imageButton2.setOnClickListener(new SecondImageClickListener(this));
		imageButton3.setOnClickListener(new ThirdImageClickListener(this));
		imageButton4.setOnClickListener(new FourthImageClickListener(this));
		imageButton5.setOnClickListener(new FifthImageClickListener(this));
		imageButton6.setOnClickListener(new SixthImageClickListener(this));
		textView1.setOnClickListener(new FirstImageClickListener(this));
		textView2.setOnClickListener(new SecondImageClickListener(this));
		textView3.setOnClickListener(new ThirdImageClickListener(this));
		textView4.setOnClickListener(new FourthImageClickListener(this));
		textView5.setOnClickListener(new FifthImageClickListener(this));
		textView6.setOnClickListener(new SixthImageClickListener(this));

		// Exit is wired last and gets its own listener class, not one of the six image ones.
		exitButton.setOnClickListener(new CloseAppExitClickListener(this));

	}
	@Override
	protected void onDestroy() {
		// Cancels the shared timer and sets timerActive to false and tickCount to 0.
		// GallerybuttonActivity.onCreate treats exactly that pair (inactive, zero ticks) as one of
		// the two states in which it shows MainPageActivity's popup.
		MainPageActivity.timer.cancel();
		MainPageActivity.timerActive=false;
		MainPageActivity.tickCount=0;
		super.onDestroy();       
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
	}
}
