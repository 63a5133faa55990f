/*
 * Stand-in for an ad network's interstitial ad. No ad network is reachable here, so no ad is
 * ever loaded: isReady() always answers false and show() does nothing.
 */
package ads;

public class InterstitialAd {
    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
