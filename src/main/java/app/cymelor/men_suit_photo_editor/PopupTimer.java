/*
 * Counts one-second ticks into MainPageActivity.tickCount for a minute, then clears timerActive;
 * these two values are what the popup gate reads.
 */
package app.cymelor.men_suit_photo_editor;

import android.os.CountDownTimer;

class PopupTimer extends CountDownTimer {

    /* one minute, ticking every second */
    PopupTimer() {
        super(60000, 1000);
    }

    public void onTick(long millisUntilFinished) {
        MainPageActivity.tickCount++;
    }

    public void onFinish() {
        MainPageActivity.timerActive = false;
    }
}
