package com.bralano.data.net;

import com.bralano.ext.Ext;
import com.bralano.ext.component.cache.sp.ConfigManager;
import com.bralano.ext.utils.StringUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server APIs. The server address is the "server_url" setting (file "settings"), else
 * the server_url resource; each request carries the current vuser as header VUSER.
 */
public class MrService {

  /**
   * The signed-in user's token, read at request time.
   */
  public static String vuser;

  private static MrService sInstance;
  private static MrService sSynchronousInstance;

  private final String mBaseUrl;
  private final Retrofit mRetrofit;

  private MrService(String baseUrl, boolean rx) {
    mBaseUrl = baseUrl;
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
      Request.Builder request = chain.request().newBuilder();
      String token = vuser;
      if (StringUtils.isNotEmpty(token)) {
        request.header("VUSER", token);
      }
      return chain.proceed(request.build());
    }).build();
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create());
    if (rx) {
      builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }
    mRetrofit = builder.build();
  }

  /**
   * APIs returning Observables.
   */
  public static synchronized MrService getInstance() {
    String url = baseUrl();
    if (sInstance == null || !sInstance.mBaseUrl.equals(url)) {
      sInstance = new MrService(url, true);
    }
    return sInstance;
  }

  /**
   * APIs returning Calls to execute on the calling thread.
   */
  public static synchronized MrService getSynchronousInstance() {
    String url = baseUrl();
    if (sSynchronousInstance == null || !sSynchronousInstance.mBaseUrl.equals(url)) {
      sSynchronousInstance = new MrService(url, false);
    }
    return sSynchronousInstance;
  }

  public <T> T createApi(Class<T> clazz) {
    return mRetrofit.create(clazz);
  }

  /** The app server's address: the "server_url" setting, else its resource. */
  public static String baseUrl() {
    return ConfigManager.getString("server_url",
        Ext.getContext().getString(com.bralano.crew.R.string.server_url), "settings");
  }
}
