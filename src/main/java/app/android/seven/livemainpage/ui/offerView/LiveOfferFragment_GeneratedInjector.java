/*
 * Declares one hook for injecting dependencies into a LiveOfferFragment instance.
 */
package app.android.seven.livemainpage.ui.offerView;

public interface LiveOfferFragment_GeneratedInjector {
  void injectLiveOfferFragment(LiveOfferFragment liveOfferFragment);
}
