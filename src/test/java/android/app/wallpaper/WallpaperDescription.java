// Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its method
// signatures, and SDK 35 lacks it, so WallpaperManager can't load without this empty stand-in.
package android.app.wallpaper;

public final class WallpaperDescription {
}
