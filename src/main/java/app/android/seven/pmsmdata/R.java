package app.android.seven.pmsmdata;

public final class R {
  private R() {
  }
}
