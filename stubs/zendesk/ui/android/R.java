// Stand-in for the resource class of the Zendesk UI SDK, which no registry serves: the ids the app
// uses point at the app's own resources of the same names.
package zendesk.ui.android;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int colorAccent = app.android.seven.piramida.R.color.colorAccent;
  }

  public static final class style {
    private style() {}

    public static final int BottomSheetDialogTheme = app.android.seven.piramida.R.style.BottomSheetDialogTheme;
  }
}
