/*
 * Host stand-in: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which SDK 35's
 * android-all lacks. An empty class lets WallpaperManager load under the tests.
 */
package android.app.wallpaper;

/**
 * This stub has no members, unlike the SDK 36 class.
 */
public final class WallpaperDescription {
}
