package selrovik.squishies.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * connect to the server and get information about recommended applications
 */
public class ConnectToServer {
    private Context context;
    private List<URL> urls;
    private List<Recommended> recommendations;
    private List<RecommendedServer> recommendedList;
    private LoadingRecommended mLoadingRecommended;

    /**
     * create {@link ConnectToServer}
     * @param context from the calling activity
     * @throws ClassCastException if context does not implement {@link LoadingRecommended}
     */
    public ConnectToServer(Context context) {
        this.context = context;
        urls = new ArrayList<>();
        recommendations = new ArrayList<>();
        mLoadingRecommended = (LoadingRecommended)context;
        // The request starts in the constructor, so creating an instance is enough to begin
        // loading; results arrive later through setRecommended.
        connect();
    }

    /**
     * Requests the recommended apps for this package and the device language,
     * then loads the first three images.
     */
    private void connect(){
        NetworkService.getInstance().getJSONApi()
                .getRecommended(context.getPackageName(), Locale.getDefault().getLanguage())
                .enqueue(new Callback<List<RecommendedServer>>() {
                    @Override
                    public void onResponse(Call<List<RecommendedServer>> call, Response<List<RecommendedServer>> response) {
                        // body() is null for unsuccessful HTTP responses; then, as for a list of
                        // fewer than three, nothing more happens and setRecommended is never called.
                        recommendedList = response.body();
                        if (recommendedList != null && recommendedList.size() >= 3) {
                            try {
                                // Only entries 0 to 2 are used; positions in urls match positions
                                // in recommendedList.
                                urls.add(new URL(recommendedList.get(0).getImageName()));
                                urls.add(new URL(recommendedList.get(1).getImageName()));
                                urls.add(new URL(recommendedList.get(2).getImageName()));
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // Retrofit on Android delivers this callback on the main thread, where
                            // the AsyncTask is started.
                            new SendHttpRequestTask().execute();
                        }
                    }
                    @Override
                    public void onFailure(Call<List<RecommendedServer>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Implemented by the context given to the constructor; receives three entries in server order.
     */
    public interface LoadingRecommended {
        void setRecommended(List<Recommended> recommendations);
    }

    /**
     * Downloads the recommendation images and hands the results to {@link LoadingRecommended}.
     */
    class SendHttpRequestTask extends AsyncTask<String[], Void, Bitmap[]> {
        Bitmap openConnection(URL url) throws IOException {
            HttpURLConnection conn= (HttpURLConnection)url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            // decodeStream returns null if the data is not a decodable image.
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                conn.disconnect();
            }
        }
        @Override
        protected Bitmap[] doInBackground(String[]... params) {
            // Fixed at three slots; an IOException stops the remaining downloads and leaves those
            // slots null.
            Bitmap[] bitmaps = new Bitmap[3];
            try {
                bitmaps[0] = openConnection(urls.get(0));
                bitmaps[1] = openConnection(urls.get(1));
                bitmaps[2] = openConnection(urls.get(2));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmaps;
        }
        @Override
        protected void onPostExecute(Bitmap[] result) {
            super.onPostExecute(result);
            // Runs on the main thread; entry i pairs server item i with bitmap i, which may be
            // null.
            for(int i = 0; i < result.length; i++){
                recommendations.add(new Recommended(recommendedList.get(i).getDescription(), recommendedList.get(i).getAppLink(), result[i]));
            }
            mLoadingRecommended.setRecommended(recommendations);
        }
    }
}
