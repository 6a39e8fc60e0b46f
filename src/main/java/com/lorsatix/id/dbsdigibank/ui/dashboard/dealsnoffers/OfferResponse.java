/*
 * Models the result of an offer lookup as one root object. The root holds a single offer's detail
 * block, its categories with their merchants and locations, and a presentation block with a list
 * of staged texts. Gson fills the annotated fields from the JSON keys named in @SerializedName.
 * Every class also implements Parcelable, so the whole tree can be flattened into an Android
 * Parcel and rebuilt from it. Writing walks down the tree, with each class writing its own strings
 * and then its child lists. Rebuilding goes through each CREATOR and protected Parcel constructor,
 * which must read fields in exactly the order writeToParcel wrote them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree. It extends BaseResponse, so the base part's state travels through the Parcel
 * ahead of this class's own fields, both when writing and when reading.
 */
public class OfferResponse extends BaseResponse {
    /**
     * Single detail block for the offer. It stays null when the JSON has no OfferDetail key, and a
     * null value also comes back as null after a Parcel round trip.
     */
    @Expose
    @SerializedName("OfferDetail")
    private OfferDetail offerDetail;

    /**
     * One entry per category. The explicit null initializer means a missing or null
     * OfferCategories key leaves this null rather than empty, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("OfferCategories")
    private List<OfferCategory> offerCategories = null;

    /**
     * Display, timing and staged-text data. It is null when the key is absent, and writeParcelable
     * and readParcelable carry that null through a Parcel unchanged.
     */
    @Expose
    @SerializedName("PresentationDetails")
    private PresentationDetails presentationDetails;

    /**
     * Status code text taken straight from the payload; no parsing or validation happens in this
     * class.
     */
    @Expose
    @SerializedName("Code")
    private String code;

    /**
     * Status message text. It is parcelled right after code, so both keep their values across a
     * round trip.
     */
    @Expose
    @SerializedName("Message")
    private String message;

    private String offerImage;


    public OfferDetail getOfferDetail() {
        return offerDetail;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it alter this response and
     * what a later writeToParcel emits.
     */
    public List<OfferCategory> getOfferCategories() {
        return offerCategories;
    }

    /**
     * May return null when the payload had no PresentationDetails key, so check before reading
     * nested values.
     */
    public PresentationDetails getPresentationDetails() {
        return presentationDetails;
    }

    /**
     * Returns the raw code string exactly as received, or null when the key was missing.
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the value last stored by setOfferImage or restored from a Parcel.
     */
    public String getOfferImage() {
        return offerImage;
    }

    /**
     * Lets code attach an image value after parsing. Because writeToParcel includes this field,
     * set it before parcelling if the value must survive.
     */
    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }

    /**
     * Rebuilds a response from a Parcel produced by writeToParcel and is reached through
     * CREATOR.createFromParcel. The reads must mirror the write order field for field; otherwise
     * every later value lands in the wrong field.
     */
    protected OfferResponse(android.os.Parcel in) {
        // Base-class state is read first because writeToParcel writes it first. Moving this call
        // would misalign every read after it.
        super(in);
        // readParcelable reads the class name written by writeParcelable, resolves it with
        // OfferDetail's class loader, then runs that class's CREATOR. It returns null if null was
        // written.
        this.offerDetail = (OfferDetail) in.readParcelable(OfferDetail.class.getClassLoader());
        // Reads the size written by writeTypedList and builds each element through
        // OfferCategory.CREATOR. A size of -1, written for a null list, yields null, while a size
        // of 0 yields an empty ArrayList.
        this.offerCategories = in.createTypedArrayList(OfferCategory.CREATOR);
        // Uses the same mechanism as the detail read above, resolving the class with
        // PresentationDetails' class loader.
        this.presentationDetails = (PresentationDetails) in.readParcelable(PresentationDetails.class.getClassLoader());
        // The plain strings follow the nested objects, read in the same code, message, offerImage
        // order as the writes.
        this.code = in.readString();
        this.message = in.readString();
        this.offerImage=in.readString();
    }

    /**
     * No file descriptors are written anywhere in the tree, so the value is 0. Each nested class
     * also reports 0.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The base part goes first, and the Parcel constructor calls super(in) first to match.
        super.writeToParcel(dest, flags);
        // Writes the class name and then the detail's own fields, or a null marker when
        // offerDetail is null. The flags are passed down to the child.
        dest.writeParcelable(this.offerDetail, flags);
        // Writes the list size, or -1 for null, followed by each category. Each category writes
        // its merchants, and each merchant writes its locations, so this one call carries most of
        // the tree.
        dest.writeTypedList(this.offerCategories);
        // The presentation block, including its stage list, is written here, after the categories
        // and before the plain strings.
        dest.writeParcelable(this.presentationDetails, flags);
        dest.writeString(this.code);
        dest.writeString(this.message);
        // offerImage is written last. Any new field must be added at the same position here and in
        // the Parcel constructor.
        dest.writeString(this.offerImage);
    }

    /**
     * Android's Parcel and Bundle code looks up this public static field by name to rebuild
     * OfferResponse objects.
     */
    public static final Parcelable.Creator<OfferResponse> CREATOR = new Parcelable.Creator<OfferResponse>() {
        @Override
        public OfferResponse createFromParcel(android.os.Parcel source) {
            // Delegates to the protected constructor, which reads from the Parcel's current
            // position onward.
            return new OfferResponse(source);
        }

        @Override
        public OfferResponse[] newArray(int size) {
            // Allocates an array of the requested length with every slot null, for Parcel code
            // that reads arrays of this type.
            return new OfferResponse[size];
        }
    };


    /**
     * Scheduling and display settings of one offer, all held as raw text exactly as received.
     * Dates are not parsed or checked here, so any code that compares them must parse them first.
     */
    public static class OfferDetail implements Parcelable {

        @Expose
        @SerializedName("OfferID")
        private String offerID;

        /**
         * The start and expiry values are plain strings. If a value has an unexpected format,
         * nothing in this class detects it.
         */
        @Expose
        @SerializedName("OfferStartDate")
        private String offerStartDate;

        @Expose
        @SerializedName("OfferExpiryDate")
        private String offerExpiryDate;

        /**
         * The publishing window is kept separate from the offer's own start and expiry values, and
         * both pairs are parcelled as independent strings.
         */
        @Expose
        @SerializedName("OfferPublishingStartDate")
        private String offerPublishingStartDate;

        @Expose
        @SerializedName("OfferPublishingEndDate")
        private String offerPublishingEndDate;

        @Expose
        @SerializedName("DisplayMode")
        private String displayMode;

        @Expose
        @SerializedName("CustomerValidity")
        private String customerValidity;

        @Expose
        @SerializedName("OfferType")
        private String offerType;

        @Expose
        @SerializedName("OfferRestingPeriod")
        private String offerRestingPeriod;

        /**
         * Getters and setters in this class only read and assign the field; they do no conversion
         * or checks.
         */
        public String getOfferID() {
            return offerID;
        }

        public void setOfferID(String offerID) {
            this.offerID = offerID;
        }

        public String getOfferStartDate() {
            return offerStartDate;
        }

        public void setOfferStartDate(String offerStartDate) {
            this.offerStartDate = offerStartDate;
        }

        public String getOfferExpiryDate() {
            return offerExpiryDate;
        }

        public void setOfferExpiryDate(String offerExpiryDate) {
            this.offerExpiryDate = offerExpiryDate;
        }

        public String getOfferPublishingStartDate() {
            return offerPublishingStartDate;
        }

        public void setOfferPublishingStartDate(String offerPublishingStartDate) {
            this.offerPublishingStartDate = offerPublishingStartDate;
        }

        public String getOfferPublishingEndDate() {
            return offerPublishingEndDate;
        }

        public void setOfferPublishingEndDate(String offerPublishingEndDate) {
            this.offerPublishingEndDate = offerPublishingEndDate;
        }

        public String getDisplayMode() {
            return displayMode;
        }

        public void setDisplayMode(String displayMode) {
            this.displayMode = displayMode;
        }

        public String getCustomerValidity() {
            return customerValidity;
        }

        public void setCustomerValidity(String customerValidity) {
            this.customerValidity = customerValidity;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public String getOfferRestingPeriod() {
            return offerRestingPeriod;
        }

        public void setOfferRestingPeriod(String offerRestingPeriod) {
            this.offerRestingPeriod = offerRestingPeriod;
        }

        /**
         * Reads the nine strings in the same order writeToParcel writes them. A null written by
         * writeString comes back as null.
         */
        protected OfferDetail(android.os.Parcel in) {
            this.offerID = in.readString();
            this.offerStartDate = in.readString();
            this.offerExpiryDate = in.readString();
            this.offerPublishingStartDate = in.readString();
            this.offerPublishingEndDate = in.readString();
            this.displayMode = in.readString();
            this.customerValidity = in.readString();
            this.offerType = in.readString();
            this.offerRestingPeriod = in.readString();
        }

        /**
         * Each field is written as one string. There are no nested Parcelables here, so the flags
         * argument is not used.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(this.offerID);
            dest.writeString(this.offerStartDate);
            dest.writeString(this.offerExpiryDate);
            dest.writeString(this.offerPublishingStartDate);
            dest.writeString(this.offerPublishingEndDate);
            dest.writeString(this.displayMode);
            dest.writeString(this.customerValidity);
            dest.writeString(this.offerType);
            dest.writeString(this.offerRestingPeriod);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable finds this field through the class name stored in the Parcel and uses it
         * to rebuild the detail inside the root's constructor.
         */
        public static final Creator<OfferDetail> CREATOR = new Creator<OfferDetail>() {
            @Override
            public OfferDetail createFromParcel(android.os.Parcel source) {
                return new OfferDetail(source);
            }

            @Override
            public OfferDetail[] newArray(int size) {
                return new OfferDetail[size];
            }
        };
    }


    /**
     * A category and sub-category label together with the merchants offering under it. It sits
     * between the root response and Merchant in the tree.
     */
    public static class OfferCategory implements Parcelable {

        @Expose
        @SerializedName("Category")
        private String category;

        @Expose
        @SerializedName("OfferSubCategory")
        private String offerSubCategory;

        /**
         * Null when the key is missing, as with the root's category list. A Parcel round trip
         * keeps null and an empty list distinct.
         */
        @Expose
        @SerializedName("Merchants")
        private List<Merchant> merchants = null;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getOfferSubCategory() {
            return offerSubCategory;
        }

        public void setOfferSubCategory(String offerSubCategory) {
            this.offerSubCategory = offerSubCategory;
        }

        /**
         * Returns the list itself, so edits to it change this category and its next writeToParcel.
         */
        public List<Merchant> getMerchants() {
            return merchants;
        }

        public void setMerchants(List<Merchant> merchants) {
            this.merchants = merchants;
        }

        /**
         * Reads the two strings and then the merchant list, matching writeToParcel. Each Merchant
         * is rebuilt through Merchant.CREATOR, which in turn rebuilds its own locations.
         */
        protected OfferCategory(android.os.Parcel in) {
            this.category = in.readString();
            this.offerSubCategory = in.readString();
            this.merchants = in.createTypedArrayList(Merchant.CREATOR);
        }

        /**
         * Strings go first and the list last, so the strings keep fixed positions regardless of
         * how many merchants follow.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(this.category);
            dest.writeString(this.offerSubCategory);
            // For two merchants with one location each, this writes the count 2 and then each
            // merchant in turn. Each merchant writes its six strings, then a location list of size
            // 1 holding that location's 24 strings.
            dest.writeTypedList(this.merchants);
        }

        @Override
        public int describeContents() {

            return 0;
        }

        /**
         * Used by createTypedArrayList in the root's Parcel constructor to build each category.
         */
        public static final Creator<OfferCategory> CREATOR = new Creator<OfferCategory>() {
            @Override
            public OfferCategory createFromParcel(android.os.Parcel source) {
                return new OfferCategory(source);
            }

            @Override
            public OfferCategory[] newArray(int size) {
                return new OfferCategory[size];
            }
        };
    }

    /**
     * One merchant under a category, with partner, merchant and merchant-code texts plus the
     * places where the offer applies. Unlike the other nested classes, it also has a public
     * no-argument constructor, so code can build one directly and fill it through setters.
     */
    public static class Merchant implements Parcelable {


        @Expose
        @SerializedName("PartnerID")
        private String partnerID;

        @Expose
        @SerializedName("PartnerName")
        private String partnerName;

        @Expose
        @SerializedName("MerchantID")
        private String merchantID;

        @Expose
        @SerializedName("MerchantName")
        private String merchantName;

        @Expose
        @SerializedName("MerchantMCCCode")
        private String merchantMCCCode;

        @Expose
        @SerializedName("MerchantMCCDescription")
        private String merchantMCCDescription;

        /**
         * Unlike the category lists, this field has no explicit null initializer. An unassigned
         * reference field is null anyway, so an absent key behaves the same way.
         */
        @Expose
        @SerializedName("OfferLocations")
        private List<OfferLocation> offerLocations;

        public String getPartnerID() {
            return partnerID;
        }

        public void setPartnerID(String partnerID) {
            this.partnerID = partnerID;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getMerchantID() {
            return merchantID;
        }

        public void setMerchantID(String merchantID) {
            this.merchantID = merchantID;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantMCCCode() {
            return merchantMCCCode;
        }

        public void setMerchantMCCCode(String merchantMCCCode) {
            this.merchantMCCCode = merchantMCCCode;
        }

        public String getMerchantMCCDescription() {
            return merchantMCCDescription;
        }

        public void setMerchantMCCDescription(String merchantMCCDescription) {
            this.merchantMCCDescription = merchantMCCDescription;
        }

        /**
         * Returns the list itself, which may be null; callers should check it before iterating.
         */
        public List<OfferLocation> getOfferLocations() {
            return offerLocations;
        }

        public void setOfferLocations(List<OfferLocation> offerLocations) {
            this.offerLocations = offerLocations;
        }

        /**
         * Returns 0 because only strings and a typed list of string-only objects are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The six strings go first and the location list last, matching the Parcel constructor. In
         * this class the method comes before the constructor, so compare the two field by field
         * rather than by position in the file.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(this.partnerID);
            dest.writeString(this.partnerName);
            dest.writeString(this.merchantID);
            dest.writeString(this.merchantName);
            dest.writeString(this.merchantMCCCode);
            dest.writeString(this.merchantMCCDescription);
            dest.writeTypedList(this.offerLocations);
        }

        /**
         * Creates a merchant with every field null, for code that assembles one through setters
         * rather than from JSON or a Parcel.
         */
        public Merchant() {
        }

        /**
         * Reads in writeToParcel's order, with the location list read last through
         * OfferLocation.CREATOR.
         */
        protected Merchant(android.os.Parcel in) {
            this.partnerID = in.readString();
            this.partnerName = in.readString();
            this.merchantID = in.readString();
            this.merchantName = in.readString();
            this.merchantMCCCode = in.readString();
            this.merchantMCCDescription = in.readString();
            this.offerLocations = in.createTypedArrayList(OfferLocation.CREATOR);
        }

        /**
         * Used by createTypedArrayList inside OfferCategory's Parcel constructor to build each
         * merchant.
         */
        public static final Creator<Merchant> CREATOR = new Creator<Merchant>() {
            @Override
            public Merchant createFromParcel(android.os.Parcel source) {
                return new Merchant(source);
            }

            @Override
            public Merchant[] newArray(int size) {
                return new Merchant[size];
            }
        };
    }


    /**
     * One place where the offer applies, with address, contact and geofence settings. Every value,
     * including coordinates and caps, is held as text.
     */
    public static class OfferLocation implements Parcelable {


        /**
         * Like every field here, this is a string, so any yes or no meaning has to be decided by
         * comparing the exact text received.
         */
        @Expose
        @SerializedName("ListAllStores")
        private String listAllStores;

        @Expose
        @SerializedName("OnlineOffer")
        private String onlineOffer;

        @Expose
        @SerializedName("Website")
        private String website;

        @Expose
        @SerializedName("IsPrimary")
        private String isPrimary;

        @Expose
        @SerializedName("Country")
        private String country;

        @Expose
        @SerializedName("State")
        private String state;

        @Expose
        @SerializedName("City")
        private String city;

        @Expose
        @SerializedName("Neighbourhood")
        private String neighbourhood;

        @Expose
        @SerializedName("Address1")
        private String address1;

        @Expose
        @SerializedName("Address2")
        private String address2;

        @Expose
        @SerializedName("Address3")
        private String address3;

        @Expose
        @SerializedName("PostalCode")
        private String postalCode;

        @Expose
        @SerializedName("Landmark")
        private String landmark;

        /**
         * Coordinates are kept as text. Double.parseDouble throws on null or non-numeric input, so
         * callers that need numbers must handle both cases.
         */
        @Expose
        @SerializedName("Latitude")
        private String latitude;

        @Expose
        @SerializedName("Longitude")
        private String longitude;

        @Expose
        @SerializedName("Phone1")
        private String phone1;

        @Expose
        @SerializedName("Phone2")
        private String phone2;

        @Expose
        @SerializedName("Mobile")
        private String mobile;

        @Expose
        @SerializedName("Fax")
        private String fax;

        @Expose
        @SerializedName("Email")
        private String email;

        /**
         * The last four fields are the geofence identifier, name, resting policy and per-geofence
         * cap, all stored as strings with no conversion.
         */
        @Expose
        @SerializedName("GeofenceID")
        private String geofenceID;

        @Expose
        @SerializedName("OfferGeofenceName")
        private String offerGeofenceName;

        @Expose
        @SerializedName("RestingPolicyForGeofence")
        private String restingPolicyForGeofence;

        @Expose
        @SerializedName("OfferCapPerGeofence")
        private String offerCapPerGeofence;

        public String getListAllStores() {
            return listAllStores;
        }

        public void setListAllStores(String listAllStores) {
            this.listAllStores = listAllStores;
        }

        public String getOnlineOffer() {
            return onlineOffer;
        }

        public void setOnlineOffer(String onlineOffer) {
            this.onlineOffer = onlineOffer;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getIsPrimary() {
            return isPrimary;
        }

        public void setIsPrimary(String isPrimary) {
            this.isPrimary = isPrimary;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getNeighbourhood() {
            return neighbourhood;
        }

        public void setNeighbourhood(String neighbourhood) {
            this.neighbourhood = neighbourhood;
        }

        public String getAddress1() {
            return address1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public String getAddress2() {
            return address2;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public String getAddress3() {
            return address3;
        }

        public void setAddress3(String address3) {
            this.address3 = address3;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPhone1() {
            return phone1;
        }

        public void setPhone1(String phone1) {
            this.phone1 = phone1;
        }

        public String getPhone2() {
            return phone2;
        }

        public void setPhone2(String phone2) {
            this.phone2 = phone2;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getFax() {
            return fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGeofenceID() {
            return geofenceID;
        }

        public void setGeofenceID(String geofenceID) {
            this.geofenceID = geofenceID;
        }

        public String getOfferGeofenceName() {
            return offerGeofenceName;
        }

        public void setOfferGeofenceName(String offerGeofenceName) {
            this.offerGeofenceName = offerGeofenceName;
        }

        public String getRestingPolicyForGeofence() {
            return restingPolicyForGeofence;
        }

        public void setRestingPolicyForGeofence(String restingPolicyForGeofence) {
            this.restingPolicyForGeofence = restingPolicyForGeofence;
        }

        public String getOfferCapPerGeofence() {
            return offerCapPerGeofence;
        }

        public void setOfferCapPerGeofence(String offerCapPerGeofence) {
            this.offerCapPerGeofence = offerCapPerGeofence;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 24 strings in declaration order. There is no nested list here, so flags are
         * not used.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(this.listAllStores);
            dest.writeString(this.onlineOffer);
            dest.writeString(this.website);
            dest.writeString(this.isPrimary);
            dest.writeString(this.country);
            dest.writeString(this.state);
            dest.writeString(this.city);
            dest.writeString(this.neighbourhood);
            dest.writeString(this.address1);
            dest.writeString(this.address2);
            dest.writeString(this.address3);
            dest.writeString(this.postalCode);
            dest.writeString(this.landmark);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            dest.writeString(this.phone1);
            dest.writeString(this.phone2);
            dest.writeString(this.mobile);
            dest.writeString(this.fax);
            dest.writeString(this.email);
            dest.writeString(this.geofenceID);
            dest.writeString(this.offerGeofenceName);
            dest.writeString(this.restingPolicyForGeofence);
            dest.writeString(this.offerCapPerGeofence);
        }

        /**
         * Reads the 24 strings back in the same order. Adding a field to one method but not the
         * other would shift every later value; for example, the email text would land in
         * geofenceID.
         */
        protected OfferLocation(android.os.Parcel in) {
            this.listAllStores = in.readString();
            this.onlineOffer = in.readString();
            this.website = in.readString();
            this.isPrimary = in.readString();
            this.country = in.readString();
            this.state = in.readString();
            this.city = in.readString();
            this.neighbourhood = in.readString();
            this.address1 = in.readString();
            this.address2 = in.readString();
            this.address3 = in.readString();
            this.postalCode = in.readString();
            this.landmark = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.phone1 = in.readString();
            this.phone2 = in.readString();
            this.mobile = in.readString();
            this.fax = in.readString();
            this.email = in.readString();
            this.geofenceID = in.readString();
            this.offerGeofenceName = in.readString();
            this.restingPolicyForGeofence = in.readString();
            this.offerCapPerGeofence = in.readString();
        }

        /**
         * Used by createTypedArrayList inside Merchant's Parcel constructor to build each
         * location.
         */
        public static final Creator<OfferLocation> CREATOR = new Creator<OfferLocation>() {
            @Override
            public OfferLocation createFromParcel(android.os.Parcel source) {
                return new OfferLocation(source);
            }

            @Override
            public OfferLocation[] newArray(int size) {
                return new OfferLocation[size];
            }
        };
    }


    /**
     * Content, images and per-channel delivery timing for the offer, plus a list of staged texts.
     * In a Parcel this becomes 32 strings followed by one typed list.
     */
    public static class PresentationDetails implements Parcelable {

        @Expose
        @SerializedName("OrderDate")
        private String orderDate;

        @Expose
        @SerializedName("StaticDeliveryMode")
        private String staticDeliveryMode;

        @Expose
        @SerializedName("OfferEligibleToBeShownIn")
        private String offerEligibleToBeShownIn;

        @Expose
        @SerializedName("TermsAndConditions")
        private String termsAndConditions;

        /**
         * Four image values of different sizes are stored as plain strings; this class does no
         * loading or choosing between them.
         */
        @Expose
        @SerializedName("ThumbnailImage")
        private String thumbnailImage;

        @Expose
        @SerializedName("LowEndImage")
        private String lowEndImage;

        @Expose
        @SerializedName("MidEndImage")
        private String midEndImage;

        @Expose
        @SerializedName("HighEndImage")
        private String highEndImage;

        @Expose
        @SerializedName("OtherKeyInfo")
        private String otherKeyInfo;

        @Expose
        @SerializedName("HowtoRedeemSection")
        private String howtoRedeemSection;

        @Expose
        @SerializedName("AboutSectionofMerchant")
        private String aboutSectionofMerchant;

        /**
         * Each delivery channel has its own template and time fields: push, in-app, carousel,
         * transaction tips, SMS and email. They are all independent strings.
         */
        @Expose
        @SerializedName("PushTemplateID")
        private String pushTemplateID;

        @Expose
        @SerializedName("PushOfferPushStartTime")
        private String pushOfferPushStartTime;

        @Expose
        @SerializedName("PushOfferPushEndTime")
        private String pushOfferPushEndTime;

        @Expose
        @SerializedName("InAppNotificationTemplateID")
        private String inAppNotificationTemplateID;

        @Expose
        @SerializedName("CarouselRealTimeTemplate")
        private String carouselRealTimeTemplate;

        @Expose
        @SerializedName("CarouselCardOfferPushStartTime")
        private String carouselCardOfferPushStartTime;

        @Expose
        @SerializedName("CarouselCardOfferPushEndTime")
        private String carouselCardOfferPushEndTime;

        @Expose
        @SerializedName("TxnTipsOfferPushStartTime")
        private String txnTipsOfferPushStartTime;

        @Expose
        @SerializedName("TxnTipsOfferPushEndTime")
        private String txnTipsOfferPushEndTime;

        @Expose
        @SerializedName("TxnTipsTemplateID")
        private String txnTipsTemplateID;

        @Expose
        @SerializedName("SMSOfferPushStartTime")
        private String sMSOfferPushStartTime;

        @Expose
        @SerializedName("SMSOfferPushEndTime")
        private String sMSOfferPushEndTime;

        @Expose
        @SerializedName("SMSTemplateID")
        private String sMSTemplateID;

        @Expose
        @SerializedName("EmailOfferPushStartTime")
        private String emailOfferPushStartTime;

        @Expose
        @SerializedName("EmailOfferPushEndTime")
        private String emailOfferPushEndTime;

        @Expose
        @SerializedName("EmailTemplateID")
        private String emailTemplateID;

        @Expose
        @SerializedName("InAppCardCriticality")
        private String inAppCardCriticality;

        @Expose
        @SerializedName("InAppCardPriority")
        private String inAppCardPriority;

        @Expose
        @SerializedName("InAppCardExpDate")
        private String inAppCardExpDate;

        /**
         * Unlike the other keys in this class, these two start in lowercase. Gson matches keys
         * case-sensitively, so the JSON must use this exact spelling.
         */
        @Expose
        @SerializedName("offerTobeShared")
        private String offerTobeShared;

        @Expose
        @SerializedName("offerAction")
        private String offerAction;

        /**
         * Null when the key is missing, and it stays null through a Parcel round trip, so check
         * before iterating.
         */
        @Expose
        @SerializedName("PresentationDetailStages")
        private List<PresentationDetailStage> presentationDetailStages = null;

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getStaticDeliveryMode() {
            return staticDeliveryMode;
        }

        public void setStaticDeliveryMode(String staticDeliveryMode) {
            this.staticDeliveryMode = staticDeliveryMode;
        }

        public String getOfferEligibleToBeShownIn() {
            return offerEligibleToBeShownIn;
        }

        public void setOfferEligibleToBeShownIn(String offerEligibleToBeShownIn) {
            this.offerEligibleToBeShownIn = offerEligibleToBeShownIn;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }

        public void setTermsAndConditions(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        public String getThumbnailImage() {
            return thumbnailImage;
        }

        public void setThumbnailImage(String thumbnailImage) {
            this.thumbnailImage = thumbnailImage;
        }

        public String getLowEndImage() {
            return lowEndImage;
        }

        public void setLowEndImage(String lowEndImage) {
            this.lowEndImage = lowEndImage;
        }

        public String getMidEndImage() {
            return midEndImage;
        }

        public void setMidEndImage(String midEndImage) {
            this.midEndImage = midEndImage;
        }

        public String getHighEndImage() {
            return highEndImage;
        }

        public void setHighEndImage(String highEndImage) {
            this.highEndImage = highEndImage;
        }

        public String getOtherKeyInfo() {
            return otherKeyInfo;
        }

        public void setOtherKeyInfo(String otherKeyInfo) {
            this.otherKeyInfo = otherKeyInfo;
        }

        public String getHowtoRedeemSection() {
            return howtoRedeemSection;
        }

        public void setHowtoRedeemSection(String howtoRedeemSection) {
            this.howtoRedeemSection = howtoRedeemSection;
        }

        public String getAboutSectionofMerchant() {
            return aboutSectionofMerchant;
        }

        public void setAboutSectionofMerchant(String aboutSectionofMerchant) {
            this.aboutSectionofMerchant = aboutSectionofMerchant;
        }

        public String getPushTemplateID() {
            return pushTemplateID;
        }

        public void setPushTemplateID(String pushTemplateID) {
            this.pushTemplateID = pushTemplateID;
        }

        public String getPushOfferPushStartTime() {
            return pushOfferPushStartTime;
        }

        public void setPushOfferPushStartTime(String pushOfferPushStartTime) {
            this.pushOfferPushStartTime = pushOfferPushStartTime;
        }

        public String getPushOfferPushEndTime() {
            return pushOfferPushEndTime;
        }

        public void setPushOfferPushEndTime(String pushOfferPushEndTime) {
            this.pushOfferPushEndTime = pushOfferPushEndTime;
        }

        public String getInAppNotificationTemplateID() {
            return inAppNotificationTemplateID;
        }

        public void setInAppNotificationTemplateID(String inAppNotificationTemplateID) {
            this.inAppNotificationTemplateID = inAppNotificationTemplateID;
        }

        public String getCarouselRealTimeTemplate() {
            return carouselRealTimeTemplate;
        }

        public void setCarouselRealTimeTemplate(String carouselRealTimeTemplate) {
            this.carouselRealTimeTemplate = carouselRealTimeTemplate;
        }

        public String getCarouselCardOfferPushStartTime() {
            return carouselCardOfferPushStartTime;
        }

        public void setCarouselCardOfferPushStartTime(String carouselCardOfferPushStartTime) {
            this.carouselCardOfferPushStartTime = carouselCardOfferPushStartTime;
        }

        public String getCarouselCardOfferPushEndTime() {
            return carouselCardOfferPushEndTime;
        }

        public void setCarouselCardOfferPushEndTime(String carouselCardOfferPushEndTime) {
            this.carouselCardOfferPushEndTime = carouselCardOfferPushEndTime;
        }

        public String getTxnTipsOfferPushStartTime() {
            return txnTipsOfferPushStartTime;
        }

        public void setTxnTipsOfferPushStartTime(String txnTipsOfferPushStartTime) {
            this.txnTipsOfferPushStartTime = txnTipsOfferPushStartTime;
        }

        public String getTxnTipsOfferPushEndTime() {
            return txnTipsOfferPushEndTime;
        }

        public void setTxnTipsOfferPushEndTime(String txnTipsOfferPushEndTime) {
            this.txnTipsOfferPushEndTime = txnTipsOfferPushEndTime;
        }

        public String getTxnTipsTemplateID() {
            return txnTipsTemplateID;
        }

        public void setTxnTipsTemplateID(String txnTipsTemplateID) {
            this.txnTipsTemplateID = txnTipsTemplateID;
        }

        public String getSMSOfferPushStartTime() {
            return sMSOfferPushStartTime;
        }

        public void setSMSOfferPushStartTime(String sMSOfferPushStartTime) {
            this.sMSOfferPushStartTime = sMSOfferPushStartTime;
        }

        public String getSMSOfferPushEndTime() {
            return sMSOfferPushEndTime;
        }

        public void setSMSOfferPushEndTime(String sMSOfferPushEndTime) {
            this.sMSOfferPushEndTime = sMSOfferPushEndTime;
        }

        public String getSMSTemplateID() {
            return sMSTemplateID;
        }

        public void setSMSTemplateID(String sMSTemplateID) {
            this.sMSTemplateID = sMSTemplateID;
        }

        public String getEmailOfferPushStartTime() {
            return emailOfferPushStartTime;
        }

        public void setEmailOfferPushStartTime(String emailOfferPushStartTime) {
            this.emailOfferPushStartTime = emailOfferPushStartTime;
        }

        public String getEmailOfferPushEndTime() {
            return emailOfferPushEndTime;
        }

        public void setEmailOfferPushEndTime(String emailOfferPushEndTime) {
            this.emailOfferPushEndTime = emailOfferPushEndTime;
        }

        public String getEmailTemplateID() {
            return emailTemplateID;
        }

        public void setEmailTemplateID(String emailTemplateID) {
            this.emailTemplateID = emailTemplateID;
        }

        public String getInAppCardCriticality() {
            return inAppCardCriticality;
        }

        public void setInAppCardCriticality(String inAppCardCriticality) {
            this.inAppCardCriticality = inAppCardCriticality;
        }

        public String getInAppCardPriority() {
            return inAppCardPriority;
        }

        public void setInAppCardPriority(String inAppCardPriority) {
            this.inAppCardPriority = inAppCardPriority;
        }

        public String getInAppCardExpDate() {
            return inAppCardExpDate;
        }

        public void setInAppCardExpDate(String inAppCardExpDate) {
            this.inAppCardExpDate = inAppCardExpDate;
        }

        public String getOfferTobeShared() {
            return offerTobeShared;
        }

        public void setOfferTobeShared(String offerTobeShared) {
            this.offerTobeShared = offerTobeShared;
        }

        public String getOfferAction() {
            return offerAction;
        }

        public void setOfferAction(String offerAction) {
            this.offerAction = offerAction;
        }

        /**
         * Returns the list itself, so edits are visible to this object and to its next
         * writeToParcel.
         */
        public List<PresentationDetailStage> getPresentationDetailStages() {
            return presentationDetailStages;
        }

        public void setPresentationDetailStages(List<PresentationDetailStage> presentationDetailStages) {
            this.presentationDetailStages = presentationDetailStages;
        }

        /**
         * Returns 0 because only strings and a list of string-only stages are written.
         */
        @Override
        public int describeContents() {

            return 0;
        }

        /**
         * Writes the 32 strings in declaration order, then the stage list. The Parcel constructor
         * reads them in the same order.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(this.orderDate);
            dest.writeString(this.staticDeliveryMode);
            dest.writeString(this.offerEligibleToBeShownIn);
            dest.writeString(this.termsAndConditions);
            dest.writeString(this.thumbnailImage);
            dest.writeString(this.lowEndImage);
            dest.writeString(this.midEndImage);
            dest.writeString(this.highEndImage);
            dest.writeString(this.otherKeyInfo);
            dest.writeString(this.howtoRedeemSection);
            dest.writeString(this.aboutSectionofMerchant);
            dest.writeString(this.pushTemplateID);
            dest.writeString(this.pushOfferPushStartTime);
            dest.writeString(this.pushOfferPushEndTime);
            dest.writeString(this.inAppNotificationTemplateID);
            dest.writeString(this.carouselRealTimeTemplate);
            dest.writeString(this.carouselCardOfferPushStartTime);
            dest.writeString(this.carouselCardOfferPushEndTime);
            dest.writeString(this.txnTipsOfferPushStartTime);
            dest.writeString(this.txnTipsOfferPushEndTime);
            dest.writeString(this.txnTipsTemplateID);
            dest.writeString(this.sMSOfferPushStartTime);
            dest.writeString(this.sMSOfferPushEndTime);
            dest.writeString(this.sMSTemplateID);
            dest.writeString(this.emailOfferPushStartTime);
            dest.writeString(this.emailOfferPushEndTime);
            dest.writeString(this.emailTemplateID);
            dest.writeString(this.inAppCardCriticality);
            dest.writeString(this.inAppCardPriority);
            dest.writeString(this.inAppCardExpDate);
            dest.writeString(this.offerTobeShared);
            dest.writeString(this.offerAction);
            // The stage list goes last. If it is null, the size is written as -1 and read back as
            // null, while an empty list comes back as an empty ArrayList.
            dest.writeTypedList(this.presentationDetailStages);
        }

        /**
         * Mirrors writeToParcel exactly. Inserting a string anywhere in this sequence without the
         * matching write would shift every following field, including the stage list's size.
         */
        protected PresentationDetails(android.os.Parcel in) {
            this.orderDate = in.readString();
            this.staticDeliveryMode = in.readString();
            this.offerEligibleToBeShownIn = in.readString();
            this.termsAndConditions = in.readString();
            this.thumbnailImage = in.readString();
            this.lowEndImage = in.readString();
            this.midEndImage = in.readString();
            this.highEndImage = in.readString();
            this.otherKeyInfo = in.readString();
            this.howtoRedeemSection = in.readString();
            this.aboutSectionofMerchant = in.readString();
            this.pushTemplateID = in.readString();
            this.pushOfferPushStartTime = in.readString();
            this.pushOfferPushEndTime = in.readString();
            this.inAppNotificationTemplateID = in.readString();
            this.carouselRealTimeTemplate = in.readString();
            this.carouselCardOfferPushStartTime = in.readString();
            this.carouselCardOfferPushEndTime = in.readString();
            this.txnTipsOfferPushStartTime = in.readString();
            this.txnTipsOfferPushEndTime = in.readString();
            this.txnTipsTemplateID = in.readString();
            this.sMSOfferPushStartTime = in.readString();
            this.sMSOfferPushEndTime = in.readString();
            this.sMSTemplateID = in.readString();
            this.emailOfferPushStartTime = in.readString();
            this.emailOfferPushEndTime = in.readString();
            this.emailTemplateID = in.readString();
            this.inAppCardCriticality = in.readString();
            this.inAppCardPriority = in.readString();
            this.inAppCardExpDate = in.readString();
            this.offerTobeShared = in.readString();
            this.offerAction = in.readString();
            // Each stage is rebuilt through PresentationDetailStage.CREATOR, in the same order the
            // stages were written.
            this.presentationDetailStages = in.createTypedArrayList(PresentationDetailStage.CREATOR);
        }

        /**
         * readParcelable finds this field through the class name stored in the Parcel while the
         * root's constructor runs.
         */
        public static final Creator<PresentationDetails> CREATOR = new Creator<PresentationDetails>() {
            @Override
            public PresentationDetails createFromParcel(android.os.Parcel source) {
                return new PresentationDetails(source);
            }

            @Override
            public PresentationDetails[] newArray(int size) {
                return new PresentationDetails[size];
            }
        };
    }

    /**
     * One stage of the presentation, with value, market value and title texts. Gson keeps stages
     * in the order they appear in the JSON array, and the Parcel round trip keeps that order too.
     */
    public static class PresentationDetailStage implements Parcelable {

        @Expose
        @SerializedName("StageID")
        private String stageID;

        /**
         * The value and market value are strings, so any arithmetic or comparison needs parsing
         * first, and a null or non-numeric value must be handled there.
         */
        @Expose
        @SerializedName("OfferValue")
        private String offerValue;

        @Expose
        @SerializedName("OfferMarketValue")
        private String offerMarketValue;

        @Expose
        @SerializedName("OfferShortTitle")
        private String offerShortTitle;

        @Expose
        @SerializedName("OfferLongName")
        private String offerLongName;

        @Expose
        @SerializedName("OfferDescription")
        private String offerDescription;

        public String getStageID() {
            return stageID;
        }

        public void setStageID(String stageID) {
            this.stageID = stageID;
        }

        public String getOfferValue() {
            return offerValue;
        }

        public void setOfferValue(String offerValue) {
            this.offerValue = offerValue;
        }

        public String getOfferMarketValue() {
            return offerMarketValue;
        }

        public void setOfferMarketValue(String offerMarketValue) {
            this.offerMarketValue = offerMarketValue;
        }

        public String getOfferShortTitle() {
            return offerShortTitle;
        }

        public void setOfferShortTitle(String offerShortTitle) {
            this.offerShortTitle = offerShortTitle;
        }

        public String getOfferLongName() {
            return offerLongName;
        }

        public void setOfferLongName(String offerLongName) {
            this.offerLongName = offerLongName;
        }

        public String getOfferDescription() {
            return offerDescription;
        }

        public void setOfferDescription(String offerDescription) {
            this.offerDescription = offerDescription;
        }

        /**
         * Reads the six strings in the order writeToParcel writes them.
         */
        protected PresentationDetailStage(android.os.Parcel in) {
            this.stageID = in.readString();
            this.offerValue = in.readString();
            this.offerMarketValue = in.readString();
            this.offerShortTitle = in.readString();
            this.offerLongName = in.readString();
            this.offerDescription = in.readString();
        }

        @Override
        public int describeContents() {

            return 0;
        }

        /**
         * Writes six strings and no nested objects, so flags are not used.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(this.stageID);
            dest.writeString(this.offerValue);
            dest.writeString(this.offerMarketValue);
            dest.writeString(this.offerShortTitle);
            dest.writeString(this.offerLongName);
            dest.writeString(this.offerDescription);
        }

        /**
         * Used by createTypedArrayList in the PresentationDetails Parcel constructor to build each
         * stage.
         */
        public static final Creator<PresentationDetailStage> CREATOR = new Creator<PresentationDetailStage>() {
            @Override
            public PresentationDetailStage createFromParcel(android.os.Parcel source) {
                return new PresentationDetailStage(source);
            }

            @Override
            public PresentationDetailStage[] newArray(int size) {
                return new PresentationDetailStage[size];
            }
        };
    }


}
