// Stand-in for the Places SDK client: asks the Places web routes of the server at app.server.url over HTTP.
package com.google.android.libraries.places.api.net;

import android.text.TextUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacesClient {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Executor BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "places-client");
        t.setDaemon(true);
        return t;
    });

    private interface Parser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    /** GET {base}maps/api/place/autocomplete/json?input=&components=country:&sessiontoken= */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        HttpUrl.Builder url = route("autocomplete").addQueryParameter("input", request.getQuery());
        if (request.getCountry() != null) url.addQueryParameter("components", "country:" + request.getCountry());
        if (request.getSessionToken() != null) url.addQueryParameter("sessiontoken", request.getSessionToken().toString());
        return get(url.build(), json -> {
            List<AutocompletePrediction> list = new ArrayList<>();
            JSONArray predictions = json.optJSONArray("predictions");
            for (int i = 0; predictions != null && i < predictions.length(); i++) {
                JSONObject p = predictions.getJSONObject(i);
                list.add(new AutocompletePrediction(p.getString("place_id"), p.optString("description")));
            }
            return new FindAutocompletePredictionsResponse(list);
        });
    }

    /** GET {base}maps/api/place/details/json?place_id=&fields= (LAT_LNG→geometry, ID→place_id, NAME→name, ADDRESS→formatted_address) */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        List<String> fields = new ArrayList<>();
        for (Place.Field f : request.getPlaceFields()) {
            fields.add(f == Place.Field.LAT_LNG ? "geometry" : f == Place.Field.ID ? "place_id"
                    : f == Place.Field.NAME ? "name" : "formatted_address");
        }
        HttpUrl url = route("details").addQueryParameter("place_id", request.getPlaceId())
                .addQueryParameter("fields", TextUtils.join(",", fields)).build();
        return get(url, json -> {
            JSONObject result = json.getJSONObject("result");
            JSONObject location = result.has("geometry") ? result.getJSONObject("geometry").getJSONObject("location") : null;
            return new FetchPlaceResponse(new Place(result.optString("place_id", request.getPlaceId()),
                    result.optString("name", null), result.optString("formatted_address", null),
                    location == null ? null : new LatLng(location.getDouble("lat"), location.getDouble("lng"))));
        });
    }

    private static HttpUrl.Builder route(String name) {
        // The base address comes from the app.server.url system property, and no API key goes with
        // any request, unlike the SDK client, which sends the key given to Places.initialize.
        return HttpUrl.get(System.getProperty("app.server.url", "https://maps.googleapis.com/")).newBuilder()
                .addPathSegments("maps/api/place/" + name + "/json");
    }

    /** Runs the call on a background thread; a network failure fails the task with NETWORK_ERROR, a bad answer with ERROR. */
    private static <T> Task<T> get(HttpUrl url, Parser<T> parser) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        BACKGROUND.execute(() -> {
            try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    source.setException(new ApiException(new Status(CommonStatusCodes.ERROR, "HTTP " + response.code() + " from " + url)));
                    return;
                }
                source.setResult(parser.parse(new JSONObject(response.body().string())));
            } catch (IOException e) {
                source.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString())));
            } catch (JSONException | RuntimeException e) {
                source.setException(new ApiException(new Status(CommonStatusCodes.ERROR, e.toString())));
            }
        });
        return source.getTask();
    }
}
