package app.android.seven.calendar;

public final class R {


  private R() {
  }
}
