package app.android.seven.permissions;

public final class R {
  private R() {
  }
}
