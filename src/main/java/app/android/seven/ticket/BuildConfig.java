package app.android.seven.ticket;

/**
 * Build constants of the ticket module, in the form the build generates them. The app is built as
 * the piramida flavor.
 */
public final class BuildConfig {
  public static final String FLAVOR = "piramida";
}
