package app.android.seven.liveeventview.di;

import app.android.seven.liveBase.api.ImgArenaStream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamServiceModule_ProvideImgArenaStreamFactory implements Factory<ImgArenaStream> {
  private final Provider<Retrofit> retrofitProvider;

  private StreamServiceModule_ProvideImgArenaStreamFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImgArenaStream get() {
    return provideImgArenaStream(retrofitProvider.get());
  }

  public static StreamServiceModule_ProvideImgArenaStreamFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StreamServiceModule_ProvideImgArenaStreamFactory(retrofitProvider);
  }

  public static ImgArenaStream provideImgArenaStream(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StreamServiceModule.INSTANCE.provideImgArenaStream(retrofit));
  }
}
