package coil.base;

public final class R {

  // aapt resource value: 0x7f0a0127
  public static final class id {

    public static final int coil_request_manager = 0x7f0a0127;

    private id() {
    }
  }

  private R() {
  }
}
