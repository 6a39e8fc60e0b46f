/*
 * Models a JSON search reply so Gson can build it and Android can pass it between components as a
 * Parcelable. The root holds shard counters, a hits wrapper and two status strings. HitsOuter
 * carries a list of Hits. Each Hits wraps a Source, and Source carries Results_data with its
 * StaticContentContainer list, plus Meta and Date_sort. Every class writes its fields to a Parcel
 * in a fixed order and reads them back in that same order through a protected Parcel constructor
 * that its CREATOR calls, nesting calls down the tree. No value is parsed or validated; every leaf
 * stays a String.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the reply, filled by Gson from the keys _shards, hits, took and timed_out; only the hits
 * branch has a getter.
 */
public class CmsStaticContentResponse implements Parcelable {

  @Expose
  @SerializedName("_shards")
  private Shards _shards;
  @Expose
  @SerializedName("hits")
  private HitsOuter hits;
  /**
   * took and timed_out are Strings, and Gson's string adapter also accepts number and boolean
   * tokens, so a JSON 7 arrives as "7" and false as "false".
   */
  @Expose
  @SerializedName("took")
  private String took;
  @Expose
  @SerializedName("timed_out")
  private String timed_out;

  /**
   * Returns the stored HitsOuter instance, or null when the hits key was absent; callers go from
   * here to each Hits, its Source, and then Results_data to reach the content list.
   */
  public HitsOuter getHitsOuter() {
    return hits;
  }


  /**
   * Gson uses this no-argument constructor before setting fields by reflection; an object built
   * here starts with all four fields null.
   */
  public CmsStaticContentResponse() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order _shards, hits, took, timed_out must match the reads in the Parcel constructor,
    // because a Parcel is a positional stream without field names; changing one side alone shifts
    // every later value into the wrong field. writeParcelable records the nested class name before
    // its data and writes a null marker for a null field.
    dest.writeParcelable(this._shards, flags);
    dest.writeParcelable(this.hits, flags);
    dest.writeString(this.took);
    dest.writeString(this.timed_out);
  }

  /**
   * Rebuilds the object from a parcel written by writeToParcel; each readParcelable uses the given
   * class loader to resolve the stored class name, calls that class's CREATOR, and returns null
   * where null was written.
   */
  protected CmsStaticContentResponse(Parcel in) {
    this._shards = in.readParcelable(Shards.class.getClassLoader());
    this.hits = in.readParcelable(HitsOuter.class.getClassLoader());
    this.took = in.readString();
    this.timed_out = in.readString();
  }

  /**
   * The Parcelable framework finds this field by the exact name CREATOR, so it must stay public,
   * static and final with this name for readParcelable to rebuild the type.
   */
  public static final Creator<CmsStaticContentResponse> CREATOR =
      new Creator<CmsStaticContentResponse>() {
        @Override
        public CmsStaticContentResponse createFromParcel(Parcel source) {
          return new CmsStaticContentResponse(source);
        }

        @Override
        public CmsStaticContentResponse[] newArray(int size) {
          // Gives parcel readers a typed array of the requested size, with every slot starting
          // null.
          return new CmsStaticContentResponse[size];
        }
      };

  /**
   * Payload of one hit, reached through the _source key, holding the Results_data with the content
   * list, its Meta and a Date_sort.
   */
  public static class Source implements Parcelable {
    @Expose
    @SerializedName("results_data")
    private Results_data results_data;
    @Expose
    @SerializedName("meta")
    private Meta meta;
    @Expose
    @SerializedName("date_sort")
    private Date_sort date_sort;

    public Date_sort getDate_sort() {
      return date_sort;
    }

    /**
     * Setters replace the reference without checks; a null passed here is later written as a null
     * marker and read back as null.
     */
    public void setDate_sort(Date_sort date_sort) {
      this.date_sort = date_sort;
    }

    public Meta getMeta() {
      return meta;
    }

    public void setMeta(Meta meta) {
      this.meta = meta;
    }

    public Results_data getResults_data() {
      return results_data;
    }

    public void setResults_data(Results_data results_data) {
      this.results_data = results_data;
    }

    public Source() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The three nested objects are written, each with its class name, in the order results_data,
      // meta, date_sort, which the constructor below mirrors.
      dest.writeParcelable(this.results_data, flags);
      dest.writeParcelable(this.meta, flags);
      dest.writeParcelable(this.date_sort, flags);
    }

    /**
     * Any of the three can come back null if it was null when written, so code walking down from
     * the getters must check each level.
     */
    protected Source(Parcel in) {
      this.results_data = in.readParcelable(Results_data.class.getClassLoader());
      this.meta = in.readParcelable(Meta.class.getClassLoader());
      this.date_sort = in.readParcelable(Date_sort.class.getClassLoader());
    }

    public static final Creator<Source> CREATOR = new Creator<Source>() {
      @Override
      public Source createFromParcel(Parcel source) {
        return new Source(source);
      }

      @Override
      public Source[] newArray(int size) {
        return new Source[size];
      }
    };
  }

  /**
   * Count object of the hits wrapper; value and relation are raw strings, so a JSON value of 3 is
   * kept as "3" and no comparison or parsing happens here.
   */
  public static class Total implements Parcelable {
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("relation")
    private String relation;

    public Total() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public String getRelation() {
      return relation;
    }

    public String getValue() {
      return value;
    }

    public void setRelation(String relation) {
      this.relation = relation;
    }

    public void setValue(String value) {
      this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // value goes first and relation second, the same order the Parcel constructor reads.
      dest.writeString(this.value);
      dest.writeString(this.relation);
    }

    /**
     * Reads the two strings in write order; a null written for either comes back null.
     */
    protected Total(Parcel in) {
      this.value = in.readString();
      this.relation = in.readString();
    }

    public static final Creator<Total> CREATOR = new Creator<Total>() {
      @Override
      public Total createFromParcel(Parcel source) {
        return new Total(source);
      }

      @Override
      public Total[] newArray(int size) {
        return new Total[size];
      }
    };
  }

  /**
   * Four counters from the _shards key, each kept as a string; nothing here checks that
   * successful, failed and skipped add up to total.
   */
  public static class Shards implements Parcelable {
    @Expose
    @SerializedName("total")
    private String total;
    @Expose
    @SerializedName("failed")
    private String failed;
    @Expose
    @SerializedName("successful")
    private String successful;
    @Expose
    @SerializedName("skipped")
    private String skipped;

    public Shards() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public String getFailed() {
      return failed;
    }

    public String getSkipped() {
      return skipped;
    }

    public String getSuccessful() {
      return successful;
    }

    public String getTotal() {
      return total;
    }

    public void setFailed(String failed) {
      this.failed = failed;
    }

    public void setSkipped(String skipped) {
      this.skipped = skipped;
    }

    public void setSuccessful(String successful) {
      this.successful = successful;
    }

    public void setTotal(String total) {
      this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The order is total, failed, successful, skipped; if the constructor read these four in
      // another order, values would land in the wrong fields without any error.
      dest.writeString(this.total);
      dest.writeString(this.failed);
      dest.writeString(this.successful);
      dest.writeString(this.skipped);
    }

    /**
     * Mirrors writeToParcel string by string, so both methods must change together.
     */
    protected Shards(Parcel in) {
      this.total = in.readString();
      this.failed = in.readString();
      this.successful = in.readString();
      this.skipped = in.readString();
    }

    public static final Creator<Shards> CREATOR = new Creator<Shards>() {
      @Override
      public Shards createFromParcel(Parcel source) {
        return new Shards(source);
      }

      @Override
      public Shards[] newArray(int size) {
        return new Shards[size];
      }
    };
  }

  /**
   * Wrapper under the hits key, holding the list of Hits entries, max_score as a string and the
   * Total count object.
   */
  public static class HitsOuter implements Parcelable {
    @Expose
    @SerializedName("hits")
    private List<Hits> hits;
    @Expose
    @SerializedName("max_score")
    private String max_score;
    @Expose
    @SerializedName("total")
    private Total total;

    public HitsOuter() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show through this object;
     * it is null when the key was missing.
     */
    public List<Hits> getHits() {
      return hits;
    }

    public String getMax_score() {
      return max_score;
    }

    public Total getTotal() {
      return total;
    }

    public void setHits(List<Hits> hits) {
      this.hits = hits;
    }

    public void setMax_score(String max_score) {
      this.max_score = max_score;
    }

    public void setTotal(Total total) {
      this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // writeTypedList writes the size and then each element without class names, and a null list
      // as a null marker. That is why the constructor must read it with createTypedArrayList and
      // Hits.CREATOR rather than readParcelable.
      dest.writeTypedList(this.hits);
      dest.writeString(this.max_score);
      dest.writeParcelable(this.total, flags);
    }

    protected HitsOuter(Parcel in) {
      // createTypedArrayList returns null for a null list and otherwise builds a new ArrayList
      // element by element through Hits.CREATOR; an empty list comes back empty.
      this.hits = in.createTypedArrayList(Hits.CREATOR);
      this.max_score = in.readString();
      this.total = in.readParcelable(Total.class.getClassLoader());
    }

    public static final Creator<HitsOuter> CREATOR = new Creator<HitsOuter>() {
      @Override
      public HitsOuter createFromParcel(Parcel source) {
        return new HitsOuter(source);
      }

      @Override
      public HitsOuter[] newArray(int size) {
        return new HitsOuter[size];
      }
    };
  }

  /**
   * One search hit: index, type, id and score strings, the Source payload, and the sort values as
   * a string array.
   */
  public static class Hits implements Parcelable {
    @Expose
    @SerializedName("_index")
    private String _index;
    @Expose
    @SerializedName("_type")
    private String _type;
    @Expose
    @SerializedName("_source")
    private Source _source;
    @Expose
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("_score")
    private String _score;
    /**
     * Gson fills this from a JSON array, turning numbers into their text, so [42, "x"] becomes
     * {"42", "x"}.
     */
    @Expose
    @SerializedName("sort")
    private String[] sort;

    public Hits() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Returns the stored array itself, so writes into it change this object.
     */
    public String[] getSort() {
      return sort;
    }

    public String get_id() {
      return _id;
    }

    public String get_index() {
      return _index;
    }

    public String get_score() {
      return _score;
    }

    public Source get_source() {
      return _source;
    }

    public String get_type() {
      return _type;
    }

    public void setSort(String[] sort) {
      this.sort = sort;
    }

    public void set_id(String _id) {
      this._id = _id;
    }

    public void set_index(String _index) {
      this._index = _index;
    }

    public void set_score(String _score) {
      this._score = _score;
    }

    public void set_source(Source _source) {
      this._source = _source;
    }

    public void set_type(String _type) {
      this._type = _type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this._index);
      dest.writeString(this._type);
      // _source sits between the type and id strings in the stream, and the constructor reads it
      // at the same position. The array comes last through writeStringArray, which writes a null
      // array as a marker.
      dest.writeParcelable(this._source, flags);
      dest.writeString(this._id);
      dest.writeString(this._score);
      dest.writeStringArray(this.sort);
    }

    /**
     * Reads six values in write order; a change to one side without the other would misread
     * _source as a string or the reverse.
     */
    protected Hits(Parcel in) {
      this._index = in.readString();
      this._type = in.readString();
      this._source = in.readParcelable(Source.class.getClassLoader());
      this._id = in.readString();
      this._score = in.readString();
      // createStringArray returns null when a null array was written and otherwise a new array of
      // the written length.
      this.sort = in.createStringArray();
    }

    public static final Creator<Hits> CREATOR = new Creator<Hits>() {
      @Override
      public Hits createFromParcel(Parcel source) {
        return new Hits(source);
      }

      @Override
      public Hits[] newArray(int size) {
        return new Hits[size];
      }
    };
  }

  /**
   * Holds the single PublishedDate string under the date_sort key; it is never parsed here, so
   * whatever format the JSON carries passes through unchanged.
   */
  public static class Date_sort implements Parcelable {
    @Expose
    @SerializedName("PublishedDate")
    private String publishedDate;

    public Date_sort() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public String getPublishedDate() {
      return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
      this.publishedDate = publishedDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.publishedDate);
    }

    /**
     * Reads the one string that writeToParcel wrote, or null if null was written.
     */
    protected Date_sort(Parcel in) {
      this.publishedDate = in.readString();
    }

    public static final Creator<Date_sort> CREATOR = new Creator<Date_sort>() {
      @Override
      public Date_sort createFromParcel(Parcel source) {
        return new Date_sort(source);
      }

      @Override
      public Date_sort[] newArray(int size) {
        return new Date_sort[size];
      }
    };
  }

  /**
   * Strings for channel, login type, segment and published date, plus the list of
   * StaticContentContainer entries.
   */
  public static class Results_data implements Parcelable {
    @Expose
    @SerializedName("Channel")
    private String channel;
    @Expose
    @SerializedName("LoginType")
    private String loginType;
    @Expose
    @SerializedName("Segment")
    private String segment;
    @Expose
    @SerializedName("PublishedDate")
    private String publishedDate;
    @Expose
    @SerializedName("StaticContentContainer")
    private List<StaticContentContainer> staticContentContainerList;

    public Results_data() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public String getChannel() {
      return channel;
    }

    public String getLoginType() {
      return loginType;
    }

    public String getPublishedDate() {
      return publishedDate;
    }

    public String getSegment() {
      return segment;
    }

    /**
     * Returns the stored list itself, not a copy; it is null when the JSON had no
     * StaticContentContainer key.
     */
    public List<StaticContentContainer> getStaticContentContainerList() {
      return staticContentContainerList;
    }

    public void setChannel(String channel) {
      this.channel = channel;
    }

    public void setLoginType(String loginType) {
      this.loginType = loginType;
    }

    public void setPublishedDate(String publishedDate) {
      this.publishedDate = publishedDate;
    }

    public void setSegment(String segment) {
      this.segment = segment;
    }

    public void setStaticContentContainerList(
        List<StaticContentContainer> staticContentContainerList) {
      this.staticContentContainerList = staticContentContainerList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.channel);
      dest.writeString(this.loginType);
      dest.writeString(this.segment);
      dest.writeString(this.publishedDate);
      // The content list is written last as a typed list, so the constructor reads the four
      // strings first and then rebuilds the list through StaticContentContainer.CREATOR.
      dest.writeTypedList(this.staticContentContainerList);
    }

    /**
     * The typed list must be read with the same creator its elements were written for; a null list
     * comes back null and an empty one empty.
     */
    protected Results_data(Parcel in) {
      this.channel = in.readString();
      this.loginType = in.readString();
      this.segment = in.readString();
      this.publishedDate = in.readString();
      this.staticContentContainerList =
          in.createTypedArrayList(StaticContentContainer.CREATOR);
    }

    public static final Creator<Results_data> CREATOR = new Creator<Results_data>() {
      @Override
      public Results_data createFromParcel(Parcel source) {
        return new Results_data(source);
      }

      @Override
      public Results_data[] newArray(int size) {
        return new Results_data[size];
      }
    };
  }

  public static class Meta implements Parcelable {
    @Expose
    @SerializedName("livesiteid")
    private String livesiteid;
    @Expose
    @SerializedName("last_modified_date")
    private String last_modified_date;
    @Expose
    @SerializedName("created_date")
    private String created_date;
    @Expose
    @SerializedName("branchname")
    private String branchname;
    @Expose
    @SerializedName("workarea")
    private String workarea;
    @Expose
    @SerializedName("Language")
    private String language;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("country")
    private String country;

    public Meta() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public String getBranchname() {
      return branchname;
    }

    public String getCountry() {
      return country;
    }

    public String getCreated_date() {
      return created_date;
    }

    public String getLanguage() {
      return language;
    }

    public String getLast_modified_date() {
      return last_modified_date;
    }

    public String getLivesiteid() {
      return livesiteid;
    }

    public String getPath() {
      return path;
    }

    public String getWorkarea() {
      return workarea;
    }

    public void setBranchname(String branchname) {
      this.branchname = branchname;
    }

    public void setCountry(String country) {
      this.country = country;
    }

    public void setCreated_date(String created_date) {
      this.created_date = created_date;
    }

    public void setLanguage(String language) {
      this.language = language;
    }

    public void setLast_modified_date(String last_modified_date) {
      this.last_modified_date = last_modified_date;
    }

    public void setLivesiteid(String livesiteid) {
      this.livesiteid = livesiteid;
    }

    public void setPath(String path) {
      this.path = path;
    }

    public void setWorkarea(String workarea) {
      this.workarea = workarea;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The eight strings are written in declaration order and read back in the same order by the
      // constructor, so a new field must be added at the same position on both sides.
      dest.writeString(this.livesiteid);
      dest.writeString(this.last_modified_date);
      dest.writeString(this.created_date);
      dest.writeString(this.branchname);
      dest.writeString(this.workarea);
      dest.writeString(this.language);
      dest.writeString(this.path);
      dest.writeString(this.country);
    }

    protected Meta(Parcel in) {
      this.livesiteid = in.readString();
      this.last_modified_date = in.readString();
      this.created_date = in.readString();
      this.branchname = in.readString();
      this.workarea = in.readString();
      this.language = in.readString();
      this.path = in.readString();
      this.country = in.readString();
    }

    public static final Creator<Meta> CREATOR = new Creator<Meta>() {
      @Override
      public Meta createFromParcel(Parcel source) {
        return new Meta(source);
      }

      @Override
      public Meta[] newArray(int size) {
        return new Meta[size];
      }
    };
  }

  /**
   * One content entry with twenty-one string attributes covering text, colors, image and video
   * links, call-to-action values, dates, sequence and display limits; every field defaults to the
   * empty string.
   */
  public static class StaticContentContainer implements Parcelable {
    /**
     * Gson fills an object created by the no-argument constructor, so keys absent from the JSON
     * keep the empty string, while a key present with JSON null sets the field to null; getters
     * can therefore still return null.
     */
    @Expose
    @SerializedName("Category")
    private String category = "";
    /**
     * DisplaySequence, Priority, DisplayMaxDays and DisplayMaxTimes are stored as text, so a JSON
     * 2 becomes "2", and any ordering or limit needs parsing by the caller.
     */
    @Expose
    @SerializedName("DisplaySequence")
    private String displaySequence = "";
    @Expose
    @SerializedName("BodyFontColor")
    private String bodyFontColor = "";
    @Expose
    @SerializedName("DisplayMaxDays")
    private String displayMaxDays = "";
    @Expose
    @SerializedName("Videolink")
    private String videolink = "";
    @Expose
    @SerializedName("Priority")
    private String priority = "";
    @Expose
    @SerializedName("TitleFontColor")
    private String titleFontColor = "";
    @Expose
    @SerializedName("Product")
    private String product = "";
    @Expose
    @SerializedName("ImageURL")
    private String imageURL = "";
    @Expose
    @SerializedName("Title")
    private String title = "";
    @Expose
    @SerializedName("CTAText")
    private String ctaText = "";
    @Expose
    @SerializedName("CTAURL")
    private String ctaurl = "";
    @Expose
    @SerializedName("CTAType")
    private String ctaType = "";
    @Expose
    @SerializedName("EndDate")
    private String endDate = "";
    @Expose
    @SerializedName("DisplayMaxTimes")
    private String displayMaxTimes = "";
    @Expose
    @SerializedName("StartDate")
    private String startDate = "";
    @Expose
    @SerializedName("CTACode")
    private String ctaCode = "";
    @Expose
    @SerializedName("ImageText")
    private String imageText = "";
    @Expose
    @SerializedName("OfferCode")
    private String offerCode = "";
    @Expose
    @SerializedName("Event")
    private String event = "";
    @Expose
    @SerializedName("Body")
    private String body = "";

    /**
     * Starting from this constructor leaves every attribute as the empty string until a setter or
     * Gson replaces it.
     */
    public StaticContentContainer() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public String getBody() {
      return body;
    }

    public String getBodyFontColor() {
      return bodyFontColor;
    }

    public String getCategory() {
      return category;
    }

    public String getCtaCode() {
      return ctaCode;
    }

    public String getCtaText() {
      return ctaText;
    }

    public String getCtaType() {
      return ctaType;
    }

    public String getCtaurl() {
      return ctaurl;
    }

    public String getDisplayMaxDays() {
      return displayMaxDays;
    }

    public String getDisplayMaxTimes() {
      return displayMaxTimes;
    }

    public String getDisplaySequence() {
      return displaySequence;
    }

    public String getEndDate() {
      return endDate;
    }

    public String getEvent() {
      return event;
    }

    public String getImageText() {
      return imageText;
    }

    public String getImageURL() {
      return imageURL;
    }

    public String getOfferCode() {
      return offerCode;
    }

    public String getPriority() {
      return priority;
    }

    public String getProduct() {
      return product;
    }

    public String getStartDate() {
      return startDate;
    }

    public String getTitle() {
      return title;
    }

    public String getTitleFontColor() {
      return titleFontColor;
    }

    public String getVideolink() {
      return videolink;
    }

    public void setBody(String body) {
      this.body = body;
    }

    public void setBodyFontColor(String bodyFontColor) {
      this.bodyFontColor = bodyFontColor;
    }

    public void setCategory(String category) {
      this.category = category;
    }

    public void setCtaCode(String ctaCode) {
      this.ctaCode = ctaCode;
    }

    public void setCtaText(String ctaText) {
      this.ctaText = ctaText;
    }

    public void setCtaType(String ctaType) {
      this.ctaType = ctaType;
    }

    public void setCtaurl(String ctaurl) {
      this.ctaurl = ctaurl;
    }

    public void setDisplayMaxDays(String displayMaxDays) {
      this.displayMaxDays = displayMaxDays;
    }

    public void setDisplayMaxTimes(String displayMaxTimes) {
      this.displayMaxTimes = displayMaxTimes;
    }

    public void setDisplaySequence(String displaySequence) {
      this.displaySequence = displaySequence;
    }

    public void setEndDate(String endDate) {
      this.endDate = endDate;
    }

    public void setEvent(String event) {
      this.event = event;
    }

    public void setImageText(String imageText) {
      this.imageText = imageText;
    }

    public void setImageURL(String imageURL) {
      this.imageURL = imageURL;
    }

    public void setOfferCode(String offerCode) {
      this.offerCode = offerCode;
    }

    public void setPriority(String priority) {
      this.priority = priority;
    }

    public void setProduct(String product) {
      this.product = product;
    }

    public void setStartDate(String startDate) {
      this.startDate = startDate;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setTitleFontColor(String titleFontColor) {
      this.titleFontColor = titleFontColor;
    }

    public void setVideolink(String videolink) {
      this.videolink = videolink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Twenty-one strings follow declaration order from category to body, and the constructor
      // reads the same sequence. An empty string round-trips as empty, while a null set through a
      // setter round-trips as null.
      dest.writeString(this.category);
      dest.writeString(this.displaySequence);
      dest.writeString(this.bodyFontColor);
      dest.writeString(this.displayMaxDays);
      dest.writeString(this.videolink);
      dest.writeString(this.priority);
      dest.writeString(this.titleFontColor);
      dest.writeString(this.product);
      dest.writeString(this.imageURL);
      dest.writeString(this.title);
      dest.writeString(this.ctaText);
      dest.writeString(this.ctaurl);
      dest.writeString(this.ctaType);
      dest.writeString(this.endDate);
      dest.writeString(this.displayMaxTimes);
      dest.writeString(this.startDate);
      dest.writeString(this.ctaCode);
      dest.writeString(this.imageText);
      dest.writeString(this.offerCode);
      dest.writeString(this.event);
      dest.writeString(this.body);
    }

    /**
     * Overwrites the empty-string defaults with the written values, so those defaults only hold
     * for objects built by the no-argument constructor.
     */
    protected StaticContentContainer(Parcel in) {
      this.category = in.readString();
      this.displaySequence = in.readString();
      this.bodyFontColor = in.readString();
      this.displayMaxDays = in.readString();
      this.videolink = in.readString();
      this.priority = in.readString();
      this.titleFontColor = in.readString();
      this.product = in.readString();
      this.imageURL = in.readString();
      this.title = in.readString();
      this.ctaText = in.readString();
      this.ctaurl = in.readString();
      this.ctaType = in.readString();
      this.endDate = in.readString();
      this.displayMaxTimes = in.readString();
      this.startDate = in.readString();
      this.ctaCode = in.readString();
      this.imageText = in.readString();
      this.offerCode = in.readString();
      this.event = in.readString();
      this.body = in.readString();
    }

    /**
     * Results_data passes this creator to createTypedArrayList to rebuild each list element, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<StaticContentContainer> CREATOR =
        new Creator<StaticContentContainer>() {
          @Override
          public StaticContentContainer createFromParcel(Parcel source) {
            return new StaticContentContainer(source);
          }

          @Override
          public StaticContentContainer[] newArray(int size) {
            return new StaticContentContainer[size];
          }
        };
  }
}
