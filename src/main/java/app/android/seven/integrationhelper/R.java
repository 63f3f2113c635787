package app.android.seven.integrationhelper;

@SuppressWarnings("ALL")
public final class R {
  private R() {
  }
}
