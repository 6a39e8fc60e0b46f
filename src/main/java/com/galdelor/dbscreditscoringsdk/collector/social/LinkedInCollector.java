/*
 * Fetches the user's LinkedIn profile from the People API and stores it in the local SDK data
 * store, but only when its JSON text differs from the last stored record. The access token comes
 * from the encrypted secret store. getInstance builds one shared instance. releaseResources
 * cancels its timer, closes its store and clears it, so a later getInstance builds a fresh
 * instance. collect drives the whole path: load the token, call readPeopleJSON, parse the JSON
 * with Gson into the nested DTO classes, compare it with the last record, then store it. The DTOs
 * mirror the response shape, but collect's change test compares raw JSON strings, not these
 * objects.
 */
package com.galdelor.dbscreditscoringsdk.collector.social;

import android.content.Context;
import android.util.Log;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import okhttp3.OkHttpClient;
import com.lorsatix.DataCollectionListener;
import com.lorsatix.EncryptedRecord;
import com.lorsatix.SharedPreferenceHelper;
import com.google.gson.Gson;
import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.collector.CollectorUtils;
import com.galdelor.dbscreditscoringsdk.storage.KeyStorage;
import com.galdelor.dbscreditscoringsdk.storage.SdkDataStore;
import com.galdelor.dbscreditscoringsdk.storage.SecretStore;
import com.galdelor.dbscreditscoringsdk.storage.StoreSchema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Response;

/**
 * Collects LinkedIn profile info
 */
public class LinkedInCollector {
    private static final String TAG = "LinkedInCollector";

    private static final String last_collected_key = "linkedin_last_collected";

    // the LinkedInCollector is a singleton
    private static LinkedInCollector instance = null;

    // timer for update tasks
    private Timer updateTimer;

    // sdk configuration
    private SdkConfig config;

    /**
     * Used by getInstance to open the data store, and by collect to build the secret store's
     * database helper and to read shared preferences.
     */
    private Context context;

    // this is wrapper for database
    private SdkDataStore store;

    // indicates if the collector has started
    private boolean hasStarted;

    // HTTP client for making outgoing requests
    private final OkHttpClient client = new OkHttpClient();

    // gson converter for parsing JSON response bodies
    private final Gson gson = new Gson();

    // listeners for collected info
    private List<DataCollectionListener> callbacks;

    /**
     * LinkedIn JSON DTO's that used by Gson to convert json string to object
     */
    public class LinkedInProfileJson {
        /**
         * Gson maps JSON keys to these fields by name, so each name must match a key in the
         * requested field list. Keys missing from the response leave references null and
         * primitives at 0 or false.
         */
        public String id;
        public String firstName;
        public String lastName;
        public String formattedName;
        public String pictureUrl;
        public LinkedInPictureUrlsJson pictureUrls;
        public boolean numConnectionsCapped;
        public int numConnections;
        public String headline;
        public String industry;
        public String summary;
        public String specialties;
        public LinkedInPositionsJson positions;
        public String publicProfileUrl;
        public String emailAddress;
        public LinkedInLocationJson location;
        public LinkedInShareJson currentShare;
        public LinkedInRequestJson siteStandardProfileRequest;

        /**
         * Compares identity, contact, headline, industry, location, current share, positions and
         * connection figures. pictureUrl, pictureUrls, summary, specialties, publicProfileUrl and
         * siteStandardProfileRequest play no part.
         */
        @Override
        public boolean equals(Object other) {
            if (other == null) return false;
            // The cast sits inside a try, so an argument of any other type raises
            // ClassCastException and is reported as unequal.
            try {
                LinkedInProfileJson obj = (LinkedInProfileJson) other;
                // Only id goes through Objects.equals, so two null ids match. The other reference
                // fields are dereferenced on this side, so this object must have them set.
                return Objects.equals(this.id, obj.id) &&
                        this.emailAddress.equals(obj.emailAddress) &&
                        this.firstName.equals(obj.firstName) &&
                        this.lastName.equals(obj.lastName) &&
                        this.formattedName.equals(obj.formattedName) &&
                        this.headline.equals(obj.headline) &&
                        this.industry.equals(obj.industry) &&
                        this.location.equals(obj.location) &&
                        this.currentShare.equals(obj.currentShare) &&
                        this.positions.equals(obj.positions) &&
                        this.numConnections == obj.numConnections &&
                        this.numConnectionsCapped == obj.numConnectionsCapped;
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    public class LinkedInDateJson {
        public int year;
        public int month;

        @Override
        public boolean equals(Object other) {
            if (other == null) return false;
            try {
                LinkedInDateJson obj = (LinkedInDateJson) other;
                // Both year and month must match; with month 3 on one side and 4 on the other, the
                // result is false even if the years agree.
                return (this.year == obj.year && this.month == obj.month);
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    public class LinkedInLocationJson {
        public LinkedInCountryJson country;
        public String name;

        @Override
        public boolean equals(Object other) {
            if (other == null) return false;
            try {
                LinkedInLocationJson obj = (LinkedInLocationJson) other;
                // Name is compared first, then country through LinkedInCountryJson.equals, so both
                // parts of the location must agree.
                return this.name.equals(obj.name) &&
                        this.country.equals(obj.country);
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    public class LinkedInRequestJson {
        public String url;
    }

    public class LinkedInCountryJson {
        public String code;
        public String name;

        @Override
        public boolean equals(Object other) {
            if (other == null) return false;
            try {
                LinkedInCountryJson obj = (LinkedInCountryJson) other;
                return this.code.equals(obj.code) &&
                        this.name.equals(obj.name);
            } catch (ClassCastException e) {
                return false;
            }
        }


    }

    public class LinkedInPositionsJson {
        /**
         * The leading underscore matches the "_total" key in the response, because Gson maps by
         * field name.
         */
        public int _total;
        public LinkedInPositionJson[] values;

        @Override
        public boolean equals(Object other) {
            if (other == null) return false;
            try {
                LinkedInPositionsJson obj = (LinkedInPositionsJson) other;
                // Arrays.equals needs the same length and then calls LinkedInPositionJson.equals
                // pair by pair in order; two null arrays count as equal.
                return this._total == obj._total &&
                        Arrays.equals(this.values, obj.values);
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    public class LinkedInPositionJson {
        public String id;
        public String title;
        public String summary;
        public LinkedInDateJson startDate;
        public LinkedInDateJson endDate;
        public boolean isCurrent;
        public LinkedInLocationJson location;
        public LinkedInCompanyJson company;

        @Override
        public boolean equals(Object other) {
            if (other == null) return false;
            try {
                LinkedInPositionJson obj = (LinkedInPositionJson) other;
                // All eight fields must match, with the nested location, company and both dates
                // compared through their own equals methods.
                return this.id.equals(obj.id) &&
                        this.title.equals(obj.title) &&
                        this.summary.equals(obj.summary) &&
                        this.location.equals(obj.location) &&
                        this.company.equals(obj.company) &&
                        this.startDate.equals(obj.startDate) &&
                        this.endDate.equals(obj.endDate) &&
                        this.isCurrent == obj.isCurrent;
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    public class LinkedInCompanyJson {
        public String id;
        public String name;
        public String type;
        public String industry;
        public String ticker;

        @Override
        public boolean equals(Object other) {
            if (other == null) return false;
            try {
                LinkedInCompanyJson obj = (LinkedInCompanyJson) other;
                // A company matches only when all five string fields match.
                return this.id.equals(obj.id) &&
                        this.name.equals(obj.name) &&
                        this.type.equals(obj.type) &&
                        this.industry.equals(obj.industry) &&
                        this.ticker.equals(obj.ticker);
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    /**
     * Holds the picture count and URL array as returned; it defines no equals, and the profile
     * comparison skips it.
     */
    public class LinkedInPictureUrlsJson {
        public int _total;
        public String[] values;
    }

    public class LinkedInShareJson {
        public String id;
        public long timestamp;
        public String comment;
        public LinkedInAuthorJson author;
        public LinkedInContentJson content;
        public LinkedInSourceJson source;
        public LinkedInVisibilityJson visibility;
    }

    public class LinkedInAuthorJson {
        public String id;
        public String firstName;
        public String lastName;
    }

    /**
     * The only static nested DTO here; the other DTOs are inner classes tied to an outer instance.
     */
    public static class LinkedInContentJson {
        public String title;
        public String description;
        public String eyebrowUrl;
        public String submittedUrl;
        public String shortenedUrl;
        public String submittedImageUrl;
        public String thumbnailUrl;
        public String resolvedUrl;
    }

    /**
     * Declares no fields, so Gson drops any keys inside the source object when parsing.
     */
    public class LinkedInSourceJson {
    }

    public class LinkedInVisibilityJson {
        public String code;
    }

    // parses the given string as json and encapsulate the deserialized object to DTO
    private LinkedInProfileJson createLinkedInProfile(EncryptedRecord lastStoredLinkedIn) {
        // A missing stored record yields null instead of a parse attempt.
        if (lastStoredLinkedIn == null)
            return null;
        Gson gson = new Gson();
        // jsonBody holds the raw profile JSON as it was stored by collect, so parsing it rebuilds
        // the same DTO shape.
        return gson.fromJson(lastStoredLinkedIn.jsonBody, LinkedInProfileJson.class);
    }


    /**
     * Makes a synchronous call to LinkedIn People API and returns JSON profile
     * from response
     */
    private String readPeopleJSON(String tok) throws IOException {
        // The configured field names are joined with commas into the field selector; for example,
        // id and firstName give the path people/~:(id,firstName).
        final String fields = CollectorUtils.safeJoin(",", config.getLinkedInConfig().fields);
        final String fullUrl = "https://api.linkedin.com/v1/people/~:(" + fields + ")";

        // The bearer header carries the OAuth token, and x-li-format asks the API for a JSON body
        // instead of XML.
        final Request.Builder builder = new Request.Builder()
                .url(fullUrl)
                .addHeader("Authorization", String.format("Bearer %s", tok))
                .addHeader("x-li-format", "json");
        // reports the outgoing request to AppDynamics monitoring
        OkHttp3.Request.Builder.build.Enter(builder);
        final Request request = builder.build();

        // execute blocks until the response arrives, so callers must be off the Android main
        // thread, where network calls are rejected.
        Response response = client.newCall(request).execute();

        // A non-2xx status closes the response before throwing, releasing its connection; collect
        // catches the IOException and returns false.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("[!] unexpected response from server: " + response);
        }

        ResponseBody body = response.body();
        if (body == null)
            throw new IOException("[!] no body in response from server: " + response);

        // string() reads the whole body into memory and closes it.
        return body.string();
    }


    //
    // public methods
    //


    private LinkedInCollector(SdkConfig config, Context context, SdkDataStore store) {
        this.config = config;
        this.context = context;
        this.store = store;
        this.hasStarted = false;
        this.updateTimer = new Timer();
        this.callbacks = new ArrayList<>();
    }

    /**
     * Synchronized, so concurrent first calls create a single instance. Once an instance exists,
     * the config and context of later calls are ignored.
     */
    public static synchronized LinkedInCollector getInstance(SdkConfig config, Context context) {
        if (instance == null) {
            SdkDataStore dataStore = new SdkDataStore(context);
            instance = new LinkedInCollector(config, context, dataStore);
        }
        return instance;
    }

    /**
     * After a call to the method, the prime resources will be released, that is,
     *  the update timer is cancelled, the store is closed and the working instance is cleared.
     */
    public static synchronized void releaseResources() {
        if (SdkConfig.IsDebugMode) Log.d(TAG, "[*] resources released");

        if (instance != null) {
            // A cancelled Timer cannot schedule again, which is why the instance is dropped below
            // and the next getInstance creates a new Timer.
            instance.updateTimer.cancel();
            instance.store.close();
            instance.hasStarted = false;
            // release the pointer
            instance = null;
        }
    }


    /**
     * Method's Summary:
     * 1- Loads the stored access token and reads people json (across readPeopleJSON(token))
     * 2- Creates Profile object from json
     * 3- Queries database and does comparison
     * 4- Inserts the collected info to database
     * @return true if new info collected, otherwise the collector don't collect any new info
     */
    public boolean collect() {

        if (SdkConfig.IsDebugMode)
            Log.d(TAG, "[*] starting LinkedIn collection");

        // Stays false on every path except a successful store of a changed profile.
        boolean hasNewInfo = false;

        try {
            // loads the access token from the secret store
            StoreSchema.StoreDbHelper dbhHlper = new StoreSchema.StoreDbHelper(context);
            SecretStore secret = new SecretStore(dbhHlper, SecretStore.Provider2.LINKEDIN);
            String token = "";
            try {
                // The decryption keys are derived by KeyStorage from the value saved under the
                // "KEY" preference. If loading fails, the error is logged and the request goes
                // ahead with the empty token.
                token = secret.loadSecret("ACCESS_TOKEN", KeyStorage.keys(SharedPreferenceHelper.get(context, "KEY", "")));
            } catch (Exception e) {
                Log.d(TAG, "[!] error collecting LinkedIn info: " + e.toString());
            }

            // reads json for LinkedIn profile from remote server
            final String profile_json = readPeopleJSON(token);

            if (SdkConfig.IsDebugMode)
                Log.d(TAG, "[*] got LinkedIn profile info: " + profile_json);
            // encapsulate the returned json string to related profile object
            final LinkedInProfileJson profile = gson.fromJson(profile_json, LinkedInProfileJson.class);
            // Gson returns null for empty input, so an empty body ends the collection here.
            if (profile == null) {
                if (SdkConfig.IsDebugMode)
                    Log.e(TAG, "[!] error parsing JSON: " + profile_json);
                return false;
            }

            if (SdkConfig.IsDebugMode)
                Log.d(TAG, "[*] collecting LinkedIn profile: " + profile.id);

            // queries the last stored record and check for same json
            EncryptedRecord lastProfile = store.getLastStoredLinkedIn();
            if (lastProfile == null || !profile_json.equals(lastProfile.jsonBody)) {
                // this is new profile info, store now
                store.add("linkedin", profile.id, String.valueOf(System.currentTimeMillis()), profile_json);
                hasNewInfo = true;
            }


        } catch (Exception e) {
            // Network, parse and store failures all land here. They are logged only in debug mode,
            // and collect returns whatever hasNewInfo held, which is false unless the store call
            // already succeeded.
            if (SdkConfig.IsDebugMode)
                Log.e(TAG, "[!] error during Linkedin collection: " + e.getMessage());
        }

        return hasNewInfo;
    }

}
