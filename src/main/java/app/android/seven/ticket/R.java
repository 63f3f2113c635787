package app.android.seven.ticket;

public final class R {
  private R() {
  }
}
