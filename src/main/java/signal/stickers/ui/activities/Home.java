/*
 * Runs the main screen: a two-page pager of sticker packs and categories, a menu with rate, share
 * and a premium dialog, in-app billing, and an update prompt driven by remote config. onCreate
 * calls fetchRemoteConfig, setupTabs and initBilling in that order. fetchRemoteConfig sets
 * defaults from a map and from the remote_config_defaults XML, then starts a fetch. When the fetch
 * completes, onConfigFetched reads the lock flag and the version numbers and may show
 * UpdateDialog. Purchase results come back through onActivityResult, and UpdateDialog's close icon
 * runs the three setup steps again.
 */
package signal.stickers.ui.activities;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import g.a0.z;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FetchResultIgnored;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.api.SettingsHolder;
import signal.stickers.api.StickerCallback;
import app.sticker.list.StickerPagerAdapter;
import signal.stickers.ui.helpers.BackKeyListener;
import signal.stickers.ui.helpers.PurchaseClickListener;
import signal.stickers.ui.helpers.StickerPackImporter;

import signal.stickers.R;

public class Home extends StickerPackImporter implements StickerCallback {


    public static final String TAG = null;


    /**
     * Set in fetchRemoteConfig and read by getConfigString; onConfigFetched reads through
     * settingsHolder.remoteConfig instead.
     */
    public FirebaseRemoteConfig remoteConfig;
    public Dialog premiumDialog;
    public boolean billingReady;
    /**
     * Set by onConfigFetched from "lock_dialogue" and false until then. It decides whether
     * UpdateDialog can be cancelled and, for a forced update, whether its close icon shows.
     */
    public Boolean cancelable=false;
    /**
     * Stays true unless a forced update applies, in which case onConfigFetched copies cancelable
     * into it.
     */
    public Boolean showCloseIcon=true;
    public i.b.a.a.a.c billingProcessor;
    public i.a.b.a.a billingService;
    public TextView goProText;
    public UpdateDialog updateDialog;
    public SettingsHolder settingsHolder;



    /**
     * Bound in initBilling. billingService holds the value built from the binder while connected
     * and is set to null on disconnect.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            billingService = i.a.b.a.a.a_2.g0(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            billingService = null;
        }
    };
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public StickerPagerAdapter pagerAdapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        tabLayout = findViewById(R.id.tabLayout);

        viewPager = findViewById(R.id.viewPager);

        // UpdateDialog's close icon runs these same steps again, in the order tabs, billing,
        // config.
        fetchRemoteConfig();
        setupTabs();
        initBilling();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater=getMenuInflater();


        inflater.inflate(R.menu.menu,menu);
        return true;
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.rate:
                // Opens the app's store listing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=signal.stickers"));
                startActivity(intent);
                break;

            case R.id.share:
                Intent in = new Intent(android.content.Intent.ACTION_SEND);
                in.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                in.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n\n Hey! make your conversation funnier by installing this application from Google PlayStore: \n  https://play.google.com/store/apps/details?id=signal.stickers");
                in.setType("text/plain");
                startActivity(Intent.createChooser(in, "Send to friend"));
                break;

            case R.id.premium:
                // A new Dialog is built on every click, replacing the previous premiumDialog
                // reference.
                premiumDialog = new Dialog(this, R.style.Theme_Dialog);
                premiumDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


                // The setCancelable(false) call below overrides this before the dialog is shown.
                premiumDialog.setCancelable(true);

                premiumDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



                Window window = premiumDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();

                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                // The dialog sits at the bottom of the screen with the dimming behind it turned
                // off.
                lp.gravity = Gravity.BOTTOM;
                lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(lp);

                getApplicationContext().getSharedPreferences("stickers_sp", MODE_PRIVATE).edit();

                premiumDialog.setCancelable(false);
                premiumDialog.setContentView(R.layout.dialog_subscribe);

                goProText=premiumDialog.findViewById(R.id.text_view_go_pro);
                // Tapping the go-pro text goes to PurchaseClickListener. Because the dialog is not
                // cancelable, key presses are left to BackKeyListener.
                goProText.setOnClickListener(new PurchaseClickListener(this));

                premiumDialog.setOnKeyListener(new BackKeyListener(this));
                premiumDialog.show();

                break;
        }
        return true;
    }


    public final void initBilling() {
        // Binds to the store's billing service by explicit package, and the connection state lands
        // in serviceConnection.
        Intent iapIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        iapIntent.setPackage("com.android.vending");
        bindService(iapIntent, serviceConnection, BIND_AUTO_CREATE);

        i.b.a.a.a.c.i(this);
        // When this callback's a() runs, it opens Splash, finishes this activity and then calls
        // finishPurchase.
        billingProcessor = new i.b.a.a.a.c(this, "LICENSE_KEY", null, new i.b.a.a.a.c.c_2() {
            @Override
            public void a(String productId, i.b.a.a.a.g_2 details) {
                Intent intent=new Intent(Home.this, Splash.class);
                startActivity(intent);
                finish();
                finishPurchase(Home.this);
            }
        });
        billingProcessor.j();
    }

    public final void fetchRemoteConfig() {
        // These in-code defaults are also the fallback getConfigString uses when a value comes
        // back empty. The version entries are strings that onConfigFetched parses as ints.
        HashMap<String, Object> configMap = new HashMap<>();
        configMap.put("update_title", "Update Available");
        configMap.put("update_description", "A new version of the application is available please click below to update the latest version.");
        configMap.put("force_version", "3");
        configMap.put("latest_version", "3");

        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Defaults are handed over as strings; byte arrays are decoded first
        HashMap<String, String> stringDefaults = new HashMap<>();
        for (Map.Entry<String, Object> entry : configMap.entrySet()) {
            Object defaultValue = entry.getValue();
            if (defaultValue instanceof byte[]) {
                stringDefaults.put(entry.getKey(), new String((byte[]) defaultValue));
            } else {
                // All four values here are Strings, so each one takes this branch.
                stringDefaults.put(entry.getKey(), defaultValue.toString());
            }
        }
        remoteConfig.setDefaultsWithStringsMapAsync(stringDefaults);


        Resources resources;
        Context context=remoteConfig.context;
        HashMap<String,String> xmlHashMap;

        final String keyAttribute = "key";
        final String valueTag = "value";
        final String entryTag = "entry";


            // key and value collect the text inside one entry, and currentTag names the element
            // whose text is being read. For example, <entry><key>a</key><value>b</value></entry>
            // sets key to "a", then value to "b", and at </entry> stores a=b and resets both.
            XmlResourceParser parser=null;
            int eventType=-1;
            String key=null;
            String value=null;
            String currentTag= null;
            xmlHashMap = new HashMap<String, String>();
        try {
            resources = context.getResources();
            if(resources==null){
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                parser = resources.getXml(R.xml.remote_config_defaults);
                eventType = parser.getEventType();

                while(eventType!= XmlPullParser.END_DOCUMENT){
                    if(eventType==XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    }else if(eventType==XmlPullParser.END_TAG){
                        // An entry missing its key or its value is skipped with a warning. Both
                        // are reset either way, so a leftover key cannot pair with the next
                        // entry's value.
                        if(parser.getName().equals(entryTag)){
                            if(key!=null&& value!=null){
                                xmlHashMap.put(key,value);
                            }
                            else{
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key=null;
                            value=null;
                        }
                        // Clearing on every end tag means any text after a closing tag is not
                        // assigned to that tag.
                        currentTag=null;
                    }else if(eventType==XmlPullParser.TEXT&& currentTag!=null) {
                        switch (currentTag) {
                            case keyAttribute:
                                key = parser.getText();
                                break;
                            case valueTag:
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }

                    eventType=parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Entries parsed before an error are still applied
        remoteConfig.setDefaultsWithStringsMapAsync(xmlHashMap);

        // Zero hours converts to 0 seconds, so any previously fetched config counts as old enough
        // to fetch again.
        long minimumFetchInterval = TimeUnit.HOURS.toSeconds(0);
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // Waits for the fetched-config cache to load, then fetches on the handler's executor. The
        // chained task completes after the fetch step.
        Task task = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, previousTask -> ConfigFetchHandler.fetchIfCacheExpiredAndNotThrottled(fetchHandler, minimumFetchInterval, previousTask)).onSuccessTask(FetchResultIgnored.INSTANCE);

        // Creates the shared SettingsHolder only once. The second null check inside the lock stops
        // two threads from both creating it.
        if (SettingsHolder.INSTANCE == null) {
            synchronized (SettingsHolder.class) {
                if (SettingsHolder.INSTANCE == null) {
                    SettingsHolder.INSTANCE = new SettingsHolder();
                }
            }
        }
        settingsHolder = SettingsHolder.INSTANCE;

        // Runs when the fetch task completes. onConfigFetched does nothing unless
        // task.isSuccessful() is true.
        OnCompleteListener listener = completedTask -> onConfigFetched(configMap, completedTask);
        // Completion runs on the main thread, so onConfigFetched can show UpdateDialog directly.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);

    }

    /**
     * Looks the key up in the activated values first, then the defaults, and falls back to configMap
     * when the result is empty. For example, an empty remote "force_version" returns "3". A key
     * missing from configMap returns null.
     */
    public final String getConfigString(String key, HashMap<String, Object> configMap) {
        ConfigGetParameterHandler configGetter = remoteConfig.getHandler;
        String config = ConfigGetParameterHandler.getStringFromCache(configGetter.activatedConfigsCache, key);
        if (config != null) {
            // Listeners are notified only when the value comes from the activated configs, not
            // from the defaults.
            configGetter.callListeners(key, ConfigGetParameterHandler.getConfigsFromCache(configGetter.activatedConfigsCache));
        } else {
            config = ConfigGetParameterHandler.getStringFromCache(configGetter.defaultConfigsCache, key);
            if (config == null) {
                ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "String");
                config = "";
            }
        }
        // A key missing from both caches becomes "" above, which is empty, so the configMap value
        // is returned instead.
        return TextUtils.isEmpty(config) ? (String) configMap.get(key) : config;
    }

    public final void setupTabs() {
        if (getSupportActionBar() != null) {
            // Elevation 0 removes the action bar's shadow above the tab strip.
            getSupportActionBar().setElevation(0.0F);
        }

        // Each call builds a new adapter; UpdateDialog's close icon calls this again.
        pagerAdapter = new StickerPagerAdapter(this);

        viewPager.setAdapter(pagerAdapter);


        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Page 0 is the sticker packs, page 1 the categories.
                tab.setText(getString(position == 0 ? R.string.tab_stickers : R.string.tab_categories));
            }
        });
        // The mediator's attach steps run inline here. They throw if the mediator is already
        // attached or if the pager has no adapter yet.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // viewPager.setAdapter above must run first, or this check throws.
        if ((mediator.adapter = mediator.viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        // Page changes in the pager move the tab selection and indicator.
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageCallback = mediator.onPageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(mediator.tabLayout);
        mediator.viewPager.mExternalPageChangeCallbacks.mCallbacks.add(pageCallback);
        // Tapping a tab scrolls the pager to that page. The contains check keeps the listener from
        // being added twice.
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(mediator.viewPager, mediator.smoothScroll);
        mediator.onTabSelectedListener = tabSelectedListener;
        if (!mediator.tabLayout.selectedListeners.contains(tabSelectedListener)) {
            mediator.tabLayout.selectedListeners.add(tabSelectedListener);
        }
        // With autoRefresh set, changes to the adapter's data rebuild the tabs.
        if (mediator.autoRefresh) {
            TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
            mediator.pagerAdapterObserver = adapterObserver;
            mediator.adapter.mObservable.registerObserver(adapterObserver);
        }
        // Builds one tab per page, labelled by onConfigureTab, then moves the indicator to the
        // pager's current page.
        mediator.populateTabsFromPagerAdapter();
        mediator.tabLayout.setScrollPosition(mediator.viewPager.getCurrentItem(), 0.0F, true, true);
    }
    public static void openPlayStore(Home home) {
        // Used by UpdateDialog's update button to open the store listing.
        home.startActivity(new android.content.Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=signal.stickers")));
    }
    /**
     * "lock_dialogue" is read from the activated values, then the defaults. A TRUE_REGEX match sets
     * cancelable true and a FALSE_REGEX match sets it false. If neither source matches, it falls
     * back to false.
     */
    public void onConfigFetched(HashMap configMap, Task task) {
        if (task.isSuccessful()) {

            // Activates the fetched values before the lookups below read them.
            settingsHolder.remoteConfig.activate();
            ConfigGetParameterHandler configGetter = settingsHolder.remoteConfig.getHandler;
            String bool_key = "lock_dialogue";
            String string = ConfigGetParameterHandler.getStringFromCache(configGetter.activatedConfigsCache, bool_key);
            if (string != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(string).matches()) {
                configGetter.callListeners(bool_key, ConfigGetParameterHandler.getConfigsFromCache(configGetter.activatedConfigsCache));
                cancelable = true;
            } else if (string != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(string).matches()) {
                configGetter.callListeners(bool_key, ConfigGetParameterHandler.getConfigsFromCache(configGetter.activatedConfigsCache));
                cancelable = false;
            } else if ((string = ConfigGetParameterHandler.getStringFromCache(configGetter.defaultConfigsCache, bool_key)) != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(string).matches()) {
                cancelable = true;
            } else if (string != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(string).matches()) {
                cancelable = false;
            } else {
                ConfigGetParameterHandler.logParameterValueDoesNotExist(bool_key, "Boolean");
                cancelable = false;
            }


            String title = getConfigString("update_title", configMap);
            String description = getConfigString("update_description", configMap);

            // Integer.parseInt throws NumberFormatException for a value that is not a whole
            // number, such as "3.1". An empty remote value falls back to "3" from configMap.
            int force_version_code = Integer.parseInt(getConfigString("force_version", configMap)); // force_version_code -> force update
            int latest_version_code = Integer.parseInt(getConfigString("latest_version", configMap));
            // The current version is fixed at 3, so with the defaults (latest 3) no dialog
            // appears. For example, a remote latest of 4 with force 3 keeps the close icon, while
            // force 4 makes the icon follow cancelable.
            int current_version_code = 3;


            if (latest_version_code > current_version_code) {
                if(force_version_code>current_version_code)
                {
                    showCloseIcon=cancelable;
                }
                updateDialog = new UpdateDialog(this, title, description,showCloseIcon);
                // Back and outside taps follow cancelable, independent of whether the close icon
                // is visible.
                updateDialog.setCancelable(cancelable);
                updateDialog.show();
                // The dialog takes the full width, and its height fits the content.
                updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        i.b.a.a.a.c processor = billingProcessor;
        boolean handled = false;
        // Only request code 32459 is handled here. Any other code, or this code with a null data
        // intent, leaves handled false and goes to super.
        if (requestCode == 32459) {
            if (data == null) {
                Log.e("iabv3", "handleActivityResult: data is null!");
            } else {
                // RESPONSE_CODE defaults to 0 when absent, so a RESULT_OK result without it counts
                // as success.
                int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                Log.d("iabv3", String.format("resultCode = %d, responseCode = %d", resultCode, responseCode));
                if (resultCode == RESULT_OK && responseCode == 0) {
                    String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                    try {
                        // A null or malformed purchase JSON, or one without "productId", throws
                        // here and ends in the catch below, which calls l with 110 and the
                        // exception.
                        JSONObject purchase = new JSONObject(purchaseData);
                        String productId = purchase.getString("productId");
                        boolean signatureValid = false;
                        // Any exception during the check leaves signatureValid false, which takes
                        // the mismatch path.
                        try {
                            // A purchase is accepted only when its signature matches the license key
                            signatureValid = !TextUtils.isEmpty(processor.d) && z.s0(productId, processor.d, purchaseData, dataSignature);
                        } catch (Exception ignored) {
                        }
                        if (!signatureValid) {
                            Log.e("iabv3", "Public key signature doesn't match!");
                            processor.l(102, null);
                        } else {
                            String lastPurchaseType = processor.c(processor.b() + ".purchase.last.v2_6", null);
                            // The purchase counts as a subscription if the stored last purchase
                            // type starts with "subs" or the JSON has "autoRenewing". That choice
                            // decides whether f or e gets the product id, data and signature.
                            boolean isSubscription = (!TextUtils.isEmpty(lastPurchaseType) && lastPurchaseType.startsWith("subs")) || purchase.has("autoRenewing");
                            (isSubscription ? processor.f : processor.e).i(productId, purchaseData, dataSignature);
                            i.b.a.a.a.c.c_2 handler = processor.g;
                            // The callback runs only when a handler is set, and it receives the
                            // product id with null details.
                            if (handler != null) {
                                String purchasedProductId = new i.b.a.a.a.e(purchaseData, dataSignature).d.d;
                                handler.a(productId, null);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("iabv3", "Error in handleActivityResult", e);
                        processor.l(110, e);
                    }
                    // m(null) runs after the valid-signature path, the mismatch path and the
                    // parse-error path alike.
                    processor.m(null);
                } else {
                    processor.l(responseCode, null);
                }
                handled = true;
            }
        }
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Called from the purchase callback after Home has already called finish, and it calls
     * billingProcessor.j() once more.
     */
    public static void finishPurchase(Home home) {

        home.getApplicationContext().getSharedPreferences("stickers_sp", MODE_PRIVATE).edit();
        home.billingProcessor.j();
    }


    /**
     * A non-static inner class, so its buttons can reach the enclosing Home to rerun setup and
     * open the store.
     */
    public class UpdateDialog extends Dialog {
        public TextView titleView;
        public TextView descriptionView;
        public Button updateButton;
        public String title, description;
        public ImageView closeButton;
        public boolean showClose;

        public UpdateDialog(Context context, String title, String description,boolean showClose) {
            super(context);
            this.title = title;
            this.description = description;
            this.showClose=showClose;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(R.layout.update_dialogue);
            titleView = findViewById(R.id.title);
            descriptionView = findViewById(R.id.description);
            updateButton = findViewById(R.id.update);
            closeButton=findViewById(R.id.ivClose);

            if(showClose)
            {
                // The close icon shows only when showClose was true at construction.
                closeButton.setVisibility(View.VISIBLE);
            }
            else{
                closeButton.setVisibility(View.GONE);
            }
            closeButton.setOnClickListener((v)->{
                // Closing dismisses the dialog and reruns tab setup, the billing bind and the
                // config fetch. The new fetch can show another UpdateDialog if the versions still
                // require one.
                dismiss();
                setupTabs();
                initBilling();
                fetchRemoteConfig();
            });

            // An empty or null title hides its view instead of showing a blank line; the
            // description below works the same way.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(description)) {
                descriptionView.setText(description);
            } else {
                descriptionView.setVisibility(View.GONE);
            }

            updateButton.setOnClickListener((View v) -> {
                // Opens the store listing and leaves the dialog open.
                openPlayStore(Home.this);
            });

        }
    }
    @Override
    public void onResult(String signalUrl) {
        // Hands the chosen pack URL to loadStickerPack from StickerPackImporter.
        loadStickerPack(signalUrl);
    }
}
