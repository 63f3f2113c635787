package app.android.seven.promotionsbase;

public final class R {
	private R() { }
}
