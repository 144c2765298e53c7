/*
 * Displays one bundled calendar page in a WebView and surrounds it with two kinds of advertising.
 * onCreate reads the option passed by Home, turns it into a page name with getPageNameForOption,
 * gets that page's HTML from getPageForName and loads it; without a connection it loads an offline
 * page and starts no ads. showAd preloads an interstitial that onBackPressed shows, and closing
 * it, or pressing back without it, ends the process through exitApp. showBoardAd fetches a JSON
 * description on an OkHttp background thread, then on the UI thread either reveals an image button
 * whose tag carries the click target or resets the WebView's layout params.
 */
package com.dd.yeardates;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dd.yeardates.util.AmavasyaPage;
import com.dd.yeardates.util.EkadashiPage;
import com.dd.yeardates.util.PurnimaPage;
import com.dd.yeardates.util.SankashtiPage;
import com.dd.yeardates.util.ShashtiPage;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    private InterstitialAd interstitial;
    private String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * The initial value is replaced in onCreate by an asset-folder path before it is used as the
     * base URL, so it is never loaded as written.
     */
    String URL_TO_LOAD =  "http://content.example/dphal/TamDinPhal.php";

    WebView webView = null;
    WebSettings ws = null;
    String url_content = "";
    private boolean SHOW_AD = true;
    private boolean AD_LOADED = false;
    /**
     * One OkHttp client shared by the board-ad requests of this activity.
     */
    OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.webView);
        ws = webView.getSettings();
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setJavaScriptEnabled(true);
        // Connectivity is checked once here; offline, the activity shows the bundled no-network
        // page, skips both ads and leaves interstitial null, which onBackPressed allows for.
        if (isNetworkAvailable()) {
            String pageName = getPageNameForOption(getIntent().getStringExtra(Home.OPTION_SELECTED));
            // The base URL points into the asset folder so the relative script and stylesheet
            // paths inside the page HTML resolve to bundled files. Example: tag "Ekadashi" maps to
            // a02.html, the base becomes the asset path for a02.html and the HTML comes from
            // EkadashiPage.
            URL_TO_LOAD = "file:///android_asset/" + pageName;
            url_content = getPageForName(pageName);
            webView.loadDataWithBaseURL(URL_TO_LOAD, url_content, "text/html", "UTF-8", null);
            showAd();
            showBoardAd();
        }else{
            webView.loadUrl("file:///android_asset/nonet.html");
        }
    }

    /**
     * True only when an active network exists and reports connected; a null from
     * getActiveNetworkInfo counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Loading runs asynchronously; the listener records a finished load in AD_LOADED and makes
     * closing the ad end the app, so the interstitial acts as the exit screen. Exceptions during
     * setup are caught here, and back press then exits directly.
     */
    private void showAd(){
        try {
            // Create the interstitial.
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(adUnitId);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    AD_LOADED = true;
                }
                @Override
                public void onAdClosed() {
                    exitApp();
                }
            });

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
        }catch(Exception e) {

        }
    }

    /**
     * Exits at once unless online and the interstitial has finished loading; in that case the ad
     * is shown and exitApp runs later from onAdClosed. The null check covers the offline start,
     * where showAd never ran.
     */
    @Override
    public void onBackPressed() {
        if( isNetworkAvailable()){
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                exitApp();
            }
        }else {
            exitApp();
        }
    }

    /**
     * finish closes this activity, and System.exit(0) then terminates the process with status 0.
     */
    public void exitApp(){
        finish();
        System.exit(0);
    }
    @Override
    protected void onResume() {
        SHOW_AD = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        SHOW_AD = false;
        super.onPause();
    }
    /**
     * Matches the tag ignoring case, so "EKADASHI" and "ekadashi" both give a02.html; only these
     * five spellings match, and anything else yields an empty name, which getPageForName turns
     * into empty HTML.
     */
    private String getPageNameForOption(String ele_selected)
    {
        if(ele_selected.equalsIgnoreCase("sankashti"))
        {
            return "a01.html";
        }else if(ele_selected.equalsIgnoreCase("ekadashi"))
        {
            return "a02.html";
        }else if(ele_selected.equalsIgnoreCase("amavasya"))
        {
            return "a03.html";
        }else if(ele_selected.equalsIgnoreCase("purnima"))
        {
            return "a04.html";
        }else if(ele_selected.equalsIgnoreCase("shasti"))
        {
            return "a05.html";
        }
        return "";
    }

    /**
     * Comparison is exact and case-sensitive, so these names must stay identical to those returned
     * by getPageNameForOption; each call builds a new page object just to read its HTML string.
     */
    private String getPageForName(String pageName)
    {
        if(pageName.equals("a01.html"))
        {
            return new SankashtiPage().getValue();
        }else if(pageName.equals("a02.html"))
        {
            return new EkadashiPage().getValue();
        }else if(pageName.equals("a03.html"))
        {
            return new AmavasyaPage().getValue();
        }else if(pageName.equals("a04.html"))
        {
            return new PurnimaPage().getValue();
        }else if(pageName.equals("a05.html"))
        {
            return new ShashtiPage().getValue();
        }
        return "";
    }

    /**
     * The tag is the action URL that showBoardAd stores after a successful fetch; until then it is
     * null and taps do nothing. Otherwise an ACTION_VIEW intent hands the URL to whatever app
     * handles it.
     */
    public void onBoardAdClick(View v)
    {
        if(v.getTag() != null)
        {
           startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(v.getTag().toString())));
        }
    }

    /**
     * The request is queued on OkHttp's background threads and this method returns at once, so the
     * callbacks run off the UI thread. A failed request only prints its stack trace, leaving the
     * layout as inflated.
     */
    public void showBoardAd()
    {
        Request request = new Request.Builder()
                .url("http://content.example/AdBoard/tamAd/getAdInfo.json")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // getBoolean and getString throw when a key is missing or has the wrong type;
                    // the outer catch then drops the response, so all three keys must be present
                    // even when showAd is false.
                    if (response.isSuccessful()) {

                        String responseData = response.body().string();
                        JSONObject vAd = new JSONObject(responseData);
                        final boolean showVAd = vAd.getBoolean("showAd");
                        final String adImgURL = vAd.getString("adImgUrl");
                        final String adActionURL = vAd.getString("adActionUrl");

                        // Views may only be touched on the UI thread, so the parsed values are
                        // captured as finals and handed over here.
                        MainActivity.this.runOnUiThread(new Runnable(){
                            public void run(){
                                try {
                                    if (showVAd) {
                                        ImageButton adButton = findViewById(R.id.vAdImg);
                                        adButton.setVisibility(View.VISIBLE);
                                        adButton.setTag(adActionURL);

                                        // Picasso loads the image asynchronously, showing the
                                        // vadloading drawable until it arrives.
                                        Picasso
                                                .with(MainActivity.this)
                                                .load(adImgURL)
                                                .placeholder(R.drawable.vadloading)
                                                .into(adButton);
                                    } else {
                                        // With the board ad off, the WebView gets match_parent
                                        // sizes and a layout weight of 20; the weight takes effect
                                        // only inside a LinearLayout parent.
                                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT, 20);

                                        View l = MainActivity.this.findViewById(R.id.webView);
                                        l.setLayoutParams(param);
                                    }
                                }catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }catch (Exception e) {
                }
            }
        });
    }
}
