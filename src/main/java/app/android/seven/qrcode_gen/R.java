package app.android.seven.qrcode_gen;

public final class R {
  private R() {
  }
}
